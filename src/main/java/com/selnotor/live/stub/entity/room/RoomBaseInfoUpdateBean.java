/*
 * Room update carrying a heat value as text and a string list.
 */
package com.selnotor.live.stub.entity.room;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomBaseInfoUpdateBean {
    /**
     * 房间热力值
     */
    public String hotValueStr;


    /**
     * Gson maps the JSON key list to this field, so renaming the field keeps the key.
     */
    @SerializedName("list")
    public  List<String> roomTopThreeList;
}
