package com.selnotor.live.stub.entity;

/**
 * The floating promotion icon of the recommend tab and the page it opens.
 */
public class RecommendPromotionBean {

    private String iconUrl;
    private String jumpUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
