package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * The recommend tab: one page of users with its paging, and the recommended rooms, which
 * only a refresh shows.
 */
public class HomePageBean {

    public PageInfo pageInfo;

    private List<UserListBean> userList;
    private List<RoomListBean> roomList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }
}
