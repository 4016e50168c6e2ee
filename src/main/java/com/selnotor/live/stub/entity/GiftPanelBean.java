/*
 * Pairs a coin value with a list of GiftInfoBean entries through plain getters and setters.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class GiftPanelBean {

    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String coin;
    private List<GiftInfoBean> giftList;

    public List<GiftInfoBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftInfoBean> giftList) {
        this.giftList = giftList;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }


}
