/*
 * Callbacks that report a download's start, byte progress, saved path or failure.
 */
package com.selnotor.live.stub.network.download;

public interface DownloadListener {

    void onStart();

    void onProgress(long progress, long total);

    void onFinish(String localPath);

    void onFail(String error);
}
