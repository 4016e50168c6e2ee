package com.selnotor.live.stub.entity;

/**
 * One room background. selected is the page's own flag (1 = current), set locally.
 */
public class BackgroundImageList {

    private String imageId;
    private String imageName;
    private String imageUrl;
    private int selected;

    public String getImageId() {
        return imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int isSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
