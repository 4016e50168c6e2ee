package com.selnotor.live.stub.entity;

/**
 * One gift in the user's bag.
 */
public class BackGiftInfoBean {

    private String staticResource;
    private String name;
    private int num;
    /**
     * Shown as is, so it stays text.
     */
    private String price;

    public String getStaticResource() {
        return staticResource;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }
}
