/*
 * Room role and permission codes with fixed Chinese labels rather than resources; codes are
 * sparse, and SUPER_PATROL (100) is declared after PATROL (101), so ordinal order differs from
 * code order.
 */
package com.selnotor.live.stub.enums;

public enum RoomPermissionEnum  {

    GENERAL(1,"普通用户"),
    OWNER(2,"房主"),
    SECOND_OWNER(3,"厅主小秘书"),
    MANAGER(4,"管理员"),
    HOST(5,"房间主持人"),
    PATROL(101,"官方主持"),
    SUPER_PATROL(100,"超级管理"),
    SEND_SELF(11,"能否自怼礼物");


    private int type;
    private String value;
    RoomPermissionEnum(int type, String value) {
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
