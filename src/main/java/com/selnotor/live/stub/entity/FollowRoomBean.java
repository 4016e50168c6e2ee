package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * One page of followed rooms with its paging.
 */
public class FollowRoomBean {

    private PageInfo pageInfo;
    private List<AttentionRoomBean> data;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<AttentionRoomBean> getData() {
        return data;
    }
}
