/*
 * Mutable holder for one chat-room message as shown on screen. It carries styled text for the body
 * and the sender, bubble settings, room and user ids, a red packet id, several int codes and a
 * list of SmashBean entries. Callers fill it through setters and read it back through getters. No
 * method computes or validates anything, so each reference field stays null and each number zero
 * until it is set.
 */
package com.selnotor.live.stub.entity.model;

import android.text.SpannableStringBuilder;

import com.selnotor.live.stub.entity.socket.SmashBean;

import java.util.List;

public class RoomMsgBean extends BaseChatMsg {


    /**
     * Message kind codes. Values 0 to 4 match the same-named constants in RoomScreenMsgModel; 5
     * exists only here.
     */
    public static final int TYPE_CHAT_TEXT  = 0;
    public static final int TYPE_GIFT_MSG  = 1;
    //没有关注主播
    public static final int TYPE_NOT_ATTENTION_ROOM_MSG = 2;
    //没有邀请上麦
    public static final int TYPE_NOT_INVITE_WHEAT_ROOM_MSG = 3;
    //进入房间消息
    public static final int TYPE_ENTER_ROOM_MSG = 4;
    //用户上麦
    public static final int TYPE_UP_MIC_MSG = 5;

    private boolean normal;
    /**
     * Stored and returned by reference, so the caller and this bean share one list; it is null
     * until setList is called.
     */
    private List<SmashBean> list;
    private int classify;
    /**
     * Styled body text. It is written by setMsg, not by a setter named after the field, and read
     * by getMsgContent.
     */
    private SpannableStringBuilder msgContent;
    private SpannableStringBuilder userMsg;
    /**
     * Exposed as getBubble/setBubble, without the m prefix.
     */
    private String mBubble;
    private String redPacketId;
    private boolean isOnMp;
    private boolean isAttenRoom;
    private int mBubbleBox;
    /**
     * msgType, classify and type are three separate int codes; nothing in the class relates them
     * or limits their range.
     */
    private int msgType;
    private String roomId;
    private String userid;
    //用于聊天室文字背景设置
    private int textviewBgType;
    /**
     * Holds any int. The class does not check it against the TYPE_ constants above.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SpannableStringBuilder getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(SpannableStringBuilder userMsg) {
        this.userMsg = userMsg;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getBubble() {
        return mBubble;
    }

    public void setBubble(String mBubble) {
        this.mBubble = mBubble;
    }

    public boolean isOnMp() {
        return isOnMp;
    }

    public void setOnMp(boolean onMp) {
        isOnMp = onMp;
    }

    public boolean isAttenRoom() {
        return isAttenRoom;
    }

    public void setAttenRoom(boolean attenRoom) {
        isAttenRoom = attenRoom;
    }

    public int getBubbleBox() {
        return mBubbleBox;
    }

    public void setBubbleBox(int bubbleBox) {
        this.mBubbleBox = bubbleBox;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getTextviewBgType() {
        return textviewBgType;
    }

    public void setTextviewBgType(int textviewBgType) {
        this.textviewBgType = textviewBgType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public SpannableStringBuilder getMsgContent() {
        return msgContent;
    }

    /**
     * Sets msgContent. Because the name does not pair with getMsgContent, JavaBeans-style
     * introspection sees a write-only msg property and a read-only msgContent property rather than
     * one read-write property.
     */
    public void setMsg(SpannableStringBuilder msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    /**
     * url, start and count are declared after the accessors above but are ordinary fields. All
     * three appear in toString.
     */
    private String url;
    private int start;
    private int count;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SmashBean> getList() {
        return list;
    }

    public void setList(List<SmashBean> list) {
        this.list = list;
    }

    /**
     * Trailing text kept as a plain String rather than styled text. It is not part of toString.
     */
    private String endString;
    public String getEndString() {
        return endString;
    }

    public void setEndString(String end) {
        this.endString = end;
    }

    /**
     * Prints only normal, msgContent, url, start, count and list; type, roomId and the other
     * fields are left out. msgContent and list print through their own toString, and a null one
     * prints as null.
     */
    @Override
    public String toString() {
        return "RoomMsgBean{" +
                "normal=" + normal +
                ", msgContent=" + msgContent +
                ", url='" + url + '\'' +
                ", start=" + start +
                ", count=" + count +
                ", list=" + list +
                '}';
    }
}
