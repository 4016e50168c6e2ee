/*
 * Holds two MusicItemInfo lists, data and musicInfoList, together with PageInfo and long create
 * and update times.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class MusicAllBean {
    public List<MusicItemInfo> data;
    public List<MusicItemInfo> musicInfoList;
    public PageInfo pageInfo;
    public long createTime;
    public long updateTime;


}
