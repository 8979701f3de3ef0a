package com.tf.writefilter.hwp2002;

/**
 * 기본값에 대한 정보를 갖고 있다.
 */
public class AlternateStyleFactory extends RecordBase {
    /**
     * 디폴트 스타일 레코드.
     */
    public static AlternateStyleRecord defaultShape;
    
    /**
     * 디폴트 스타일 레코드의 풀.
     */
    static StyleCache defaultPool;
    
    /**
     * <code>AlternateStyleRecord</code> 를 만드는 팩토리.
     */
    public AlternateStyleFactory() {
    }

    /**
     * @see RecordFactory#getDefaultRecord()
     */
    @Override
    public Record getDefaultRecord() {
        return defaultShape;
    }
    
    /**
     * 기본값 스타일 레코드 팩토리를 만든다.
     * 
     * @return 기본값 스타일 레코드 팩토리
     */
    public static RecordFactory create() {
        return new AlternateStyleFactory();
    }

    /**
     * 기본값 스타일 레코드를 생성한다. 
     */
    public static void initDefaults() {
        defaultShape = new AlternateStyleRecord();
        
        defaultShape.level = '\u0003';
        defaultShape.tagId = HwpConstants.ALTERNATE_STYLE_TAG;
        defaultShape.size = DefaultStyleFactory.RECORD_SIZE;
        defaultShape.prototype = null; // 레코드 프로토타입
        defaultShape.flags = 134217728L; // 0x08000000
        
        defaultPool = new StyleCache(defaultShape);
    } // end initDefaults
}
