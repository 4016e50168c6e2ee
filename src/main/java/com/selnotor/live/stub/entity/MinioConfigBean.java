package com.selnotor.live.stub.entity;

import android.text.TextUtils;

/**
 * Upload ticket for one object: the file is PUT to presignedUrl and is then known by
 * objectName. endpoint and bucketName name the store.
 */
public class MinioConfigBean {

    private String endpoint;
    private String bucketName;
    private String objectName;
    private String presignedUrl;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPresignedUrl() {
        return presignedUrl;
    }

    /**
     * True when the ticket can be used: there is a URL to PUT to and a name to report back.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(presignedUrl) && !TextUtils.isEmpty(objectName);
    }
}
