package com.tf.writefilter.hwp2002;

/**
 * 스타일 레코드.
 */
public class StyleRecord extends Record {
}
