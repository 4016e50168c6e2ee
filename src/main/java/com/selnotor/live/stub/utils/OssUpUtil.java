/*
 * Keeps a retired upload API callable, but no method uploads anything: each logs a warning and
 * returns null, and upToOss also reports failure at once through its callback.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;

import com.valletro.fq.core.utils.LogUtils;

/**
 * @deprecated 已废弃，使用MinioUpUtil代替
 */
@Deprecated
public class OssUpUtil {

    public static OssUpUtil instance;

    /**
     * 已废弃的OSS回调接口，请使用 MinioUpUtil.MinioCallback
     */
    public interface OssUpCallback {
        void upSuccessFile(String objectKey);
        void upOnFailure();
        void upProgress(long progress, long total);
    }

    public static OssUpUtil getInstance() {
        // A new object is returned without being stored in instance, so while it is null each call
        // gets a separate object.
        if (instance == null)
            return new OssUpUtil();

        return instance;
    }

    /**
     * 已废弃的OSS配置获取方法
     * @deprecated MinIO使用预签名URL方式，不需要此方法
     */
    @Deprecated
    public Object getOssConfig(Context context,
                             String AccessKeyId,
                             String AccessKeySecret,
                             String SecurityToken,
                             String buckName) {
        LogUtils.w("OssUpUtil", "getOssConfig已废弃，MinIO使用预签名URL方式上传");
        return null;
    }

    /**
     * 已废弃的OSS上传方法  
     * @deprecated 请使用 MinioUpUtil.upToMinio
     */
    @Deprecated
    public Object upToOss(final int resultCallback, String filePath, Object oss,
                        String endpoint, OssUpCallback ossUpCallback) {
        LogUtils.w("OssUpUtil", "upToOss已废弃，请使用MinioUpUtil.upToMinio");
        // Callers waiting on the callback are told of failure immediately instead of never hearing
        // back.
        if (ossUpCallback != null) {
            ossUpCallback.upOnFailure();
        }
        return null;
    }
}
