package com.tf.writefilter.hwp2002;

/**
 * 문서의 상태.
 */
public class DocumentState {
	public HwpDocumentReader reader = null; // 이 상태의 문서
}
