package com.selnotor.live.stub.entity;

/**
 * A tip that slides in at the side of the screen for durationMillis. Tapping it opens a chat
 * with contactId. Colours are "#RRGGBB" strings; empty means none.
 */
public class SideFloatBean {

    private String title;
    private String backgroundColor;
    private String borderColor;
    private String contactId;
    private long durationMillis;

    public String getTitle() {
        return title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getContactId() {
        return contactId;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
