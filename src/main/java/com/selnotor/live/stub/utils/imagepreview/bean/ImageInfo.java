/*
 * Carries the two image addresses for one preview page; being Serializable, it can go in Intent or
 * Bundle extras.
 */
package com.selnotor.live.stub.utils.imagepreview.bean;

import java.io.Serializable;

/**
 * 预览图片: 原图和缩略图地址
 */
public class ImageInfo implements Serializable {

    /**
     * Optional; ImagePreview uses originUrl when this is empty.
     */
    private String thumbnailUrl;
    private String originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
