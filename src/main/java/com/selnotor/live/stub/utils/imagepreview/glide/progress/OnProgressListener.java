package com.selnotor.live.stub.utils.imagepreview.glide.progress;

/**
 * 类描述：UI在接受下载进度信息回调<br/>
 */
public interface OnProgressListener {
    /**
     * 回调下载进度信息
     *
     * @param url          图片下载地址
     * @param isComplete   是否下载完
     * @param percentage   百分比
     * @param bytesRead    已下载字节
     * @param totalBytes   总字节
     */
    void onProgress(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
