package com.tf.writefilter.hwp2002;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLogger;

/**
 * <p>
 * HWP로부터 최대한 식별해낼 수 있는 OOXML 섹션 스코프까지의 상태정보(Office(=Document) State, Section State 정도)를 수집한다.
 */
public class SectionState {   
    /**
     * Each instance starts with its own empty collectors for every document part.
     */
    private Table header = new Table();
    private Table body = new Table();
    private Table footer = new Table();
    private Table styles = new Table();
    private Table numbering = new Table();
    private Table bullets = new Table();
    private ObjectList paragraphs = new ObjectList();
    private ObjectList charShapes = new ObjectList();
    private ObjectList tabShapes = new ObjectList();
    private Table fonts = new Table();
    private Counter borders = new Counter();
    
    /**
     * 이 상태의 명세를 확인한다.
     */
    public boolean validate(Document doc) {
        // Returns false for every document, whatever the collectors hold.
        DebugLogger.log(DebugCategory.WRITE, "not yet");
        
        return false;
    }
}
