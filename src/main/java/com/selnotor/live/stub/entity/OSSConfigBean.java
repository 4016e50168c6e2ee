/*
 * Holds a key id, key secret, security token, expiry string, bucket name and endpoint, plus nested
 * path settings, as public fields.
 */
package com.selnotor.live.stub.entity;

public class OSSConfigBean {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String bucketName;
    public String endpoint;
    public BucketPaths path;

    /**
     * Holds a single bucket path, voice.
     */
    public static class BucketPaths {

        public Bucket voice;

    }

    /**
     * Each path entry is two strings, path and pathtop.
     */
    public static class Bucket {

        public String path;
        public String pathtop;

    }
}
