/*
 * One page of search results, with PageInfo, a room list and a member list side by side.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class HomeSearchContentBean {

    public PageInfo pageInfo;
    public List<RoomListBean> room_list;
    public List<MemberListBean> member_list;

    /**
     * Every field here is a String, including isLock, unlike the int isLock in
     * HomeSearchBean.FollowroomBean.
     */
    public static class RoomListBean {

        public String id;
        public String room_name;
        public String room_image;
        public String roomTag;
        public String hotVal;
        public String isLock;
        public String tag_icon;
        public String pretty_room_id;

    }

    /**
     * id, sex, pretty_id and room_id are ints, so any of them left unset stays zero.
     */
    public static class MemberListBean {

        public int id;
        public String nickname;
        public String avatar;
        public int sex;
        public int pretty_id;
        public int room_id;

    }

}
