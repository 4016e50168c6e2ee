package com.selnotor.live.stub.entity;

/**
 * type and roleType share the 0, 1, 2 levels noted beside them.
 */
public class RoomMsgCheckBean {

    public String image;
    public String content;
    public int type; //0 无限制 1 仅vip 2仅vvip
    public int roleType; //  0：普通 1：VIP 2：VVIP
    public String alertMsg;  //弹窗提示文案 - type=1,2才有值
}
