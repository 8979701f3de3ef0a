package com.tf.writefilter.hwp2002;

/**
 * 상태 정보의 개수.
 */
public class Counter {
}
