package com.tf.writefilter.hwp2002;

/**
 * 기본 레코드를 만드는 팩토리.
 */
public interface RecordFactory {
	/**
	 * @return 기본 레코드, initDefaults 전에는 null
	 */
	Record getDefaultRecord();
}
