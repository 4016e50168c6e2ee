package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * One gift panel tab: its title, its gifts, and mark, the tab type ("PACKAGE", "LUCKY", ...)
 * that is also sent as the gift type.
 */
public class GiftInfoBean {

    private String name;
    private String mark;
    private List<GiftItemBean> giftList;

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    public List<GiftItemBean> getGiftList() {
        return giftList;
    }
}
