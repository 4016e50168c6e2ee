package com.selnotor.live.stub.entity;

/**
 * type follows the same 0, 1, 2 codes as RoomMsgCheckBean.type.
 */
public class P2PMsgLimit {


    /**
     * type : 0 无限制 1 仅vip 2仅vvip
     * message : string
     * textContent : string
     */

    public int type;
    public String message;
    public String textContent;


}
