/*
 * Holds a list of search log strings and a list of FollowroomBean rooms.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class HomeSearchBean {

    public List<String> searchlog;
    public List<FollowroomBean> followroom;

    /**
     * One room entry; hotVal is text, while isLock is an int.
     */
    public static class FollowroomBean {

        public String room_id;
        public String room_image;
        public String room_name;
        public String roomTag;
        public String hotVal;
        public int isLock;
    }

}
