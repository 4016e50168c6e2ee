/*
 * Public-field model of one on-screen room message, declared Serializable. It carries sender and
 * receiver RoomUserBean objects, text, gift and activity details, counts and a resource list. It
 * repeats RoomMsgBean's message kind codes 0 to 4.
 */
package com.selnotor.live.stub.entity.model;

import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.enums.RoomScreenMsgType;

import java.io.Serializable;
import java.util.List;

public class RoomScreenMsgModel extends BaseChatMsg implements Serializable {

    public static final int TYPE_GIFT_MSG  = 1;
    public static final int TYPE_CHAT_TEXT  = 0;
    //没有关注主播
    public static final int TYPE_NOT_ATTENTION_ROOM_MSG = 2;
    //没有邀请上麦
    public static final int TYPE_NOT_INVITE_WHEAT_ROOM_MSG = 3;
    //进入房间消息
    public static final int TYPE_ENTER_ROOM_MSG = 4;

    public boolean isOnMp;

    public boolean isAttenRoom;
    public RoomScreenMsgType messageType;
    public RoomUserBean fromRoomUserInfo;
    public RoomUserBean toRoomUserInfo;
    public String message;
    public String giftUrl;
    public String giftName;
    public String activeName;
    /**
     * A float, unlike the int counters num, count, type and classify.
     */
    public float prizeWorth;
    public int num;
    public int count;
    public int type;
    public int classify;

    /**
     * Null until assigned; holds whatever list reference is stored.
     */
    public List<String> resourceList;
}
