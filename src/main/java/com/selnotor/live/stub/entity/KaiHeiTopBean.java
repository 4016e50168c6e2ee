/*
 * Holds quick-opening settings, a list of RoomListBean rooms and a list of nested interest labels.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class KaiHeiTopBean {

    public int quickOpening;//快速开黑房间（1 [是],2 [否])
    public String quickOpeningImage;//快速开黑房间背景图片
    public List<RoomListBean> roomList;
    public List<InterestItemBean> interestLabel;

    public static class InterestItemBean {

        public int labelId;//兴趣标签Id
        public String labelName;//兴趣标签名称
        public String labelIcon;//标签图标地址

    }
}
