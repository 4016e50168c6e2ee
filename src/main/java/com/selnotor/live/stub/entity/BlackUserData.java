/*
 * Paged list of user rows, each row a nested ListBean.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class BlackUserData {

    public PageInfo pageInfo;
    public List<ListBean> data;

    /**
     * One user row; every field is an int except nickname, avatar and intro, so any number left
     * unset reads as zero.
     */
    public static class ListBean {

        public int userId;
        public String nickname;
        public String avatar;
        public int sex;
        public String intro;
        public int lv_dengji;
        public int duke_id;
        public int is_vip;
        public int prettyId;
        public int createtime;
        public int roomId;
        public int status;

    }

}
