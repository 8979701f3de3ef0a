package com.tf.writefilter.hwp2002;

/**
 * 레코드 팩토리의 기반 클래스.
 */
public abstract class RecordBase implements RecordFactory {
}
