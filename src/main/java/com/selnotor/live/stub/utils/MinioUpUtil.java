/*
 * Uploads files to object storage by HTTP PUT to a presigned URL taken from a MinioConfigBean,
 * through one shared OkHttp client held by a lazily created singleton. upToMinio reads a content
 * URI fully into memory and takes the MIME type from the content resolver or the file extension.
 * It reports the result through MinioCallback. upToMinioSync sends a file from disk with a MIME
 * type picked by a numeric file type and blocks until the response. release cancels calls in
 * flight and drops the singleton, so the next getInstance builds a new client.
 */
package com.selnotor.live.stub.utils;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.entity.MinioConfigBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 上传到MinIO存储的工具类
 * 使用预签名URL方式上传文件
 */
public class MinioUpUtil {

    private static final String TAG = "MinioUpUtil";
    public static MinioUpUtil instance;
    /**
     * Shared by both upload paths: 15 s to connect, 30 s each for writing the body and reading the
     * response.
     */
    private OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();


    /**
     * MinIO上传回调接口
     */
    public interface MinioCallback {
        /**
         * Receives the object name from the config, not from the server response, and is called on
         * an OkHttp worker thread, so UI work must be posted to the main thread.
         */
        void upSuccessFile(String objectName);
        /**
         * Called on the caller's thread for an invalid config or a setup exception, and on an
         * OkHttp worker thread for network or HTTP failures.
         */
        void upOnFailure(String errorMsg);
        default void upProgress(long progress, long total) {
            // 默认空实现，有需要的可以实现
        }
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static MinioUpUtil getInstance() {
        if (instance == null) {
            synchronized (MinioUpUtil.class) {
                if (instance == null) {
                    instance = new MinioUpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 创建带有自定义Content-Type的流式RequestBody
     * @param inputStream 输入流
     * @param mimeType MIME类型
     * @return RequestBody
     */
    private RequestBody createStreamRequestBody(final InputStream inputStream, final String mimeType) throws IOException {
        // 预签名PUT需要准确的Content-Length（available()不是流的长度），所以先读出全部内容
        final byte[] content;
        try {
            // The whole stream is held in memory for the upload, and the finally block closes it
            // even if reading fails, so callers must not reuse the stream.
            content = Okio.buffer(Okio.source(inputStream)).readByteArray();
        } finally {
            inputStream.close();
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(mimeType);
            }
            
            @Override
            public long contentLength() {
                // Because the bytes stay in the array, writeTo produces the same body each time
                // OkHttp writes it, and the declared length always matches.
                return content.length;
            }
            
            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    /**
     * 上传到MinIO
     * 
     * @param uri 文件URI
     * @param minioConfig MinIO配置信息（包含预签名URL）
     * @param minioCallback 上传回调
     */
    public void upToMinio(Uri uri, MinioConfigBean minioConfig, MinioCallback minioCallback) {
        // An invalid or null config fails at once, before any I/O.
        if (minioConfig == null || !minioConfig.isValid()) {
            LogUtils.e(TAG, "MinIO配置无效");
            if (minioCallback != null) {
                minioCallback.upOnFailure("MinIO配置无效");
            }
            return;
        }

        try {
            ContentResolver contentResolver = AppUtils.getApp().getContentResolver();
            String type = contentResolver.getType(uri);
            if (type == null) {
                // A file URI has no provider to tell its type: the type of its extension.
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            }
            LogUtils.i(TAG, "上传的文件类型：" + type + "  上传的文件名：" + uri);
            

            
            // 使用输入流上传
            InputStream inputStream = AppUtils.getApp().getContentResolver().openInputStream(uri);
            // A null stream ends the call here without invoking any callback.
            if (inputStream == null) {
                return;
            }

            // 创建RequestBody，使用自定义的流式RequestBody确保Content-Type准确
            RequestBody requestBody = createStreamRequestBody(inputStream, type);

            // 预签名URL属于凭证，不写入日志
            LogUtils.i(TAG, "上传的请求体 minioConfig：" + minioConfig.getObjectName());
            
            // 构建PUT请求
            Request request = new Request.Builder()
                    .url(minioConfig.getPresignedUrl())
                    .put(requestBody)
                    .addHeader("Content-Type", type)
                    .build();

            // 异步执行请求
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e(TAG, "上传失败: " + e.getMessage());
                    e.printStackTrace();
                    
                    if (minioCallback != null) {
                        minioCallback.upOnFailure("上传失败: " + e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful means a 2xx status; any other code is passed to upOnFailure.
                    if (response.isSuccessful()) {
                        LogUtils.d(TAG, "上传成功: " + minioConfig.getObjectName());
                        
                        if (minioCallback != null) {
                            minioCallback.upSuccessFile(minioConfig.getObjectName());
                        }
                    } else {
                        LogUtils.e(TAG, "上传失败，响应码: " + response.code());
                        if (minioCallback != null) {
                            minioCallback.upOnFailure("上传失败，响应码: " + response.code());
                        }
                    }
                    // Closing the response frees its connection for reuse by the shared client.
                    response.close();
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
            if (minioCallback != null) {
                minioCallback.upOnFailure("上传失败: " + e.getMessage());
            }
        }
    }

    /**
     * 同步上传文件到MinIO
     * 
     * @param fileType 文件类型（0：图片，其他：音频）
     * @param filePath 文件路径
     * @param minioConfig MinIO配置信息
     * @return 是否上传成功
     */
    public boolean upToMinioSync(int fileType, String filePath, MinioConfigBean minioConfig) {
        if (minioConfig == null || !minioConfig.isValid()) {
            LogUtils.e(TAG, "MinIO配置无效");
            return false;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.e(TAG, "文件不存在: " + filePath);
            return false;
        }

        String mimeType = getContentType(fileType);
        // The body streams the file from disk with its length taken from the file, unlike
        // upToMinio, which buffers everything.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(mimeType),
                file
        );

        Request request = new Request.Builder()
                .url(minioConfig.getPresignedUrl())
                .put(requestBody)
                .addHeader("Content-Type", mimeType)
                .build();

        try {
            // execute blocks the calling thread until the response arrives or a timeout fires, so
            // this must not run on the Android main thread, where network calls are forbidden.
            Response response = httpClient.newCall(request).execute();
            boolean success = response.isSuccessful();
            response.close();
            
            if (success) {
                LogUtils.d(TAG, "上传成功: " + minioConfig.getObjectName());
            } else {
                // The status code is still readable here because close only releases the body.
                LogUtils.e(TAG, "上传失败，响应码: " + response.code());
            }
            
            return success;
        } catch (IOException e) {
            LogUtils.e(TAG, "上传异常: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据文件类型获取Content-Type
     * 
     * @param fileType 文件类型（0：图片，其他：音频）
     * @return Content-Type
     */
    private String getContentType(int fileType) {
        // Only 0 maps to an image type; every other value, negatives included, is sent as
        // audio/mpeg.
        if (fileType == 0) {
            return "image/*";
        } else {
            return "audio/mpeg";
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        try {
            if (httpClient != null) {
                // Cancelling makes pending asynchronous uploads end in onFailure, which reports
                // them to their callbacks as failures.
                httpClient.dispatcher().cancelAll();
                // 关闭缓存
                if (httpClient.cache() != null) {
                    httpClient.cache().close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Clearing the reference makes the next getInstance create a new object with a new client.
        if (instance != null) {
            instance = null;
        }
    }
}
