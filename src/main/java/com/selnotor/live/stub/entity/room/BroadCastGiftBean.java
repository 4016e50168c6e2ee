/*
 * Public-field gift broadcast data. The count num is kept as text, alongside images, display
 * strings and an animation URL.
 */
package com.selnotor.live.stub.entity.room;

public class BroadCastGiftBean {

    public String userId;
    public String num;
    public String image;
    public String roomId;

    public String contentStr;
    public String broadcastHead;
    public String broadcastBody;

    public String svgaUrl;

    //    type:1是全屏礼物
    public int type;

}
