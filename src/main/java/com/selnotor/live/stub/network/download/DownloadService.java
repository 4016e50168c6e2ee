/*
 * Retrofit download call that takes a full URL. @Streaming leaves the response body unbuffered so
 * it can be read as a stream.
 */
package com.selnotor.live.stub.network.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String apkUrl);
}
