package com.selnotor.live.stub.entity;

/**
 * One choosable habit label and whether it is ticked. Built locally, never parsed.
 */
public class HabitBean {

    private String content;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
