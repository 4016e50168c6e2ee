/*
 * Holds a prize description, a link and a list of prize image strings. Each setter returns this,
 * so calls can be chained, as in new ActivityInfo().setUrl(u).setPrizeDesc(d).
 */
package com.selnotor.live.stub.entity;

import java.util.ArrayList;

public class ActivityInfo {

    //奖品描述
    private String prizeDesc;
    //链接
    private String url;
    //奖励图片列表
    private ArrayList<String> prizeImgList;

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public ActivityInfo setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ActivityInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public ArrayList<String> getPrizeImgList() {
        return prizeImgList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getPrizeImgList.
     */
    public ActivityInfo setPrizeImgList(ArrayList<String> prizeImgList) {
        this.prizeImgList = prizeImgList;
        return this;
    }
}
