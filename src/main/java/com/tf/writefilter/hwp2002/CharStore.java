package com.tf.writefilter.hwp2002;

/**
 * 문자 스토어.
 */
public class CharStore {
	HwpDocumentReader reader = null; // 이 스토어의 문서

	public void setReader(HwpDocumentReader reader) {
		this.reader = reader;
	}
}
