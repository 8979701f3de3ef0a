package com.tf.writefilter.hwp2002;

/**
 * HWP 레코드의 헤더 정보.
 */
public class Record {
	public char level;      // 레벨
	public int tagId;       // 태그
	public int size;        // 크기
	public Record prototype; // 레코드 프로토타입
	public long flags;      // 플래그
}
