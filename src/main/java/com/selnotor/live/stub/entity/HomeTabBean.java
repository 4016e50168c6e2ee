package com.selnotor.live.stub.entity;

/**
 * One home tab. The id ("1", "2", "3", "5" or "6") picks the tab's fragment.
 */
public class HomeTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
