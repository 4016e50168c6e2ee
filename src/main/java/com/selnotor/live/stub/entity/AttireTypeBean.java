package com.selnotor.live.stub.entity;

/**
 * One dress-up category: its type id and its display name, which also picks the tab layout.
 */
public class AttireTypeBean {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
