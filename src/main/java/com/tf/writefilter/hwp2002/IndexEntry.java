package com.tf.writefilter.hwp2002;

/**
 * 인덱스 항목.
 */
public class IndexEntry {
}
