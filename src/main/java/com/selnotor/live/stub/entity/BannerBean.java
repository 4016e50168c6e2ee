package com.selnotor.live.stub.entity;

/**
 * One banner or promotion. type picks the jump (see PageJumpUtils.startBannerTargetPage) and
 * jumpContent is its target: a URL, a room id, a user id or a session account.
 */
public class BannerBean {

    private int type;
    private String name;
    private String image;
    private String jumpContent;
    private String startTimeStr;
    private String endTimeStr;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }
}
