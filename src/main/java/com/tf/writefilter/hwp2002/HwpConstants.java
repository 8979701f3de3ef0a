package com.tf.writefilter.hwp2002;

/**
 * HWP 문서에서 사용하는 상수.
 */
public final class HwpConstants {
	/**
	 * HWP 5.0 문서의 FileHeader 서명. "HWP Document File" 뒤를 NUL 로 채운 32 문자.
	 */
	public final static String HWP_SIGNATURE = "HWP Document File\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0";

	/**
	 * 기본 스타일 레코드의 태그 (HWP 5.0 의 HWPTAG_STYLE, HWPTAG_BEGIN + 10).
	 */
	public final static int DEFAULT_STYLE_TAG = 0x1a;

	/**
	 * 대체 스타일 레코드의 태그, 기본 스타일 다음 값.
	 */
	public final static int ALTERNATE_STYLE_TAG = 0x1b;

	private HwpConstants() {
	}

	/**
	 * 하위 16 비트를 부호 없는 값으로 돌려준다.
	 */
	public static int toUnsignedShort(int value) {
		return value & 0xffff;
	}
}
