/*
 * Holds roomId, title, id and content strings; each setter returns this for chaining, as in new
 * NotifyClickBean().setRoomId(r).setTitle(t).
 */
package com.selnotor.live.stub.entity;

public class NotifyClickBean {

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly, bypassing the setters.
     */
    String roomId;
    String title;
    String id;
    String content;

    public String getRoomId() {
        return roomId;
    }

    public NotifyClickBean setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotifyClickBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NotifyClickBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getId() {
        return id;
    }

    public NotifyClickBean setId(String id) {
        this.id = id;
        return this;
    }
}
