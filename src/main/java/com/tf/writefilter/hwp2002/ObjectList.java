package com.tf.writefilter.hwp2002;

/**
 * 상태 정보의 목록.
 */
public class ObjectList {
}
