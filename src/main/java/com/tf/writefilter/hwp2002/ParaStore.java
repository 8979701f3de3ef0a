package com.tf.writefilter.hwp2002;

/**
 * 단락 스토어.
 */
public class ParaStore {
}
