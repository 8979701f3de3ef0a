package com.tf.writefilter.hwp2002;

/**
 * 대체 스타일 레코드.
 */
public class AlternateStyleRecord extends Record {
}
