package com.tf.writefilter.hwp2002;

/**
 * 문서를 읽는 동안 알림을 받는다.
 */
public interface Listener {
}
