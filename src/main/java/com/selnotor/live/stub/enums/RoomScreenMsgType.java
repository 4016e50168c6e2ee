/*
 * Public-screen message kinds whose codes 0 to 3 equal their ordinals.
 */
package com.selnotor.live.stub.enums;

public enum RoomScreenMsgType {

    /**
     * 0普通公屏消息，表情 文字都是这个消息。1是系统消息。2礼物消息。3是抽奖活动消息
     */
    General(0,"普通公屏文字表情消息"),
    /**
     * Inside this enum the name System means this constant, so java.lang.System must be written
     * fully qualified here.
     */
    System(1,"系统消息"),
    Gift(2,"礼物消息"),
    Activity(3,"抽奖活动消息");

    private int type;
    private String value;

    RoomScreenMsgType(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
