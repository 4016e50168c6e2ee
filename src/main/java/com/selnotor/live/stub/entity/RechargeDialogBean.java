/*
 * Holds an image string and an int bannerType; both setters return this, so they chain, as in new
 * RechargeDialogBean().setImage(i).setBannerType(1).
 */
package com.selnotor.live.stub.entity;

public class RechargeDialogBean {
    private String image;
    private int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public RechargeDialogBean setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public String getImage() {
        return image;
    }

    public RechargeDialogBean setImage(String image) {
        this.image = image;
        return this;
    }
}
