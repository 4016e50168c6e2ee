/*
 * Public-field record of one song.
 */
package com.selnotor.live.stub.entity;

public class MusicItemInfo {
    public int id;
    public String name;
    public String singer;
    public String songUrl;

    public String uploader;
    public int status;
    public int isCollected;//1收藏 0未收藏

    /**
     * Starts false and is separate from isCollected.
     */
    public boolean selected=false;

}
