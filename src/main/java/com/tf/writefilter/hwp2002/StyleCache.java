package com.tf.writefilter.hwp2002;

/**
 * 기본 스타일 레코드의 풀.
 */
class StyleCache {
	private final Record defaultRecord;

	StyleCache(Record defaultRecord) {
		this.defaultRecord = defaultRecord;
	}
}
