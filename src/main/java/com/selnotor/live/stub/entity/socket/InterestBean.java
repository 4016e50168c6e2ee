package com.selnotor.live.stub.entity.socket;

/**
 * One interest label. status is the user's certification of it: 0 not applied, 1 reviewing,
 * 2 approved, 3 rejected. labelType 1 is a game label, 2 a voice label.
 */
public class InterestBean {

    private int id;
    private String label;
    private String icon;
    private int labelType;
    private int status;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public int getLabelType() {
        return labelType;
    }

    public int getStatus() {
        return status;
    }
}
