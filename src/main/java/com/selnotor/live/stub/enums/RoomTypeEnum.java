package com.selnotor.live.stub.enums;

/**
 * Room template codes as the server sends them in templateType. A GEBO room has 5 mic seats, any
 * other 9.
 */
public enum RoomTypeEnum {

    PARTY(1, "派对房"),
    GEBO(2, "个播房");

    private int type;
    private String value;

    RoomTypeEnum(int type, String value) {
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
