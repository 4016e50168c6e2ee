package com.selnotor.live.stub.contact;

/**
 * 房间公屏消息分类: 全部, 只看聊天, 只看礼物
 */
public enum RoomChatType {
    allMsg,
    chatMsg,
    giftMsg
}
