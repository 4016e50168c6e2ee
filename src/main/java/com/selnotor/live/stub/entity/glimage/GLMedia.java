/*
 * Read-only view of one media item: path, MIME type, size, dimensions, duration and add time.
 */
package com.selnotor.live.stub.entity.glimage;

public interface GLMedia {
    long getAddTime();

    long getDuration();

    int getHeight();
    String getMimeType();
    String getPath();
    long getSize();
    int getWidth();
}
