package com.tf.writefilter.hwp2002;

public class DefaultStyleFactory extends RecordBase {
	public static final int RECORD_SIZE = 156;
	public static StyleRecord defaultShape = null;
	static StyleCache defaultPool = null;
	
	public DefaultStyleFactory() {
	}

	/**
	 * @see RecordFactory#getDefaultRecord()
	 */
	@Override
	public Record getDefaultRecord() {
		return defaultShape;
	}

	/**
	 * 기본 스타일 레코드 팩토리를 만든다.
	 * 
	 * @return 기본 스타일 레코드 팩토리
	 */
	public static RecordFactory create() {
		return new DefaultStyleFactory();
	}

	/**
	 * 기본 스타일 레코드를 생성한다.
	 */
	public static void initDefaults() {
		defaultShape = new StyleRecord();

		defaultShape.level = '\u0003';
		defaultShape.tagId = HwpConstants.DEFAULT_STYLE_TAG;
		defaultShape.size = RECORD_SIZE;
		defaultShape.prototype = null; // 레코드 프로토타입
		defaultShape.flags = 134217728L;

		defaultPool = new StyleCache(defaultShape);
	} // end initDefaults
}
