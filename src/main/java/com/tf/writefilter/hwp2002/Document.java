package com.tf.writefilter.hwp2002;

/**
 * 검사할 문서.
 */
public class Document {
}
