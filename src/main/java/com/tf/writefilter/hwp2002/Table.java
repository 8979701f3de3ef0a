package com.tf.writefilter.hwp2002;

/**
 * 상태 정보의 표.
 */
public class Table {
}
