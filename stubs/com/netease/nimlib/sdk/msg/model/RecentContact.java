// Stand-in for the IM SDK's RecentContact: one conversation of an account, with its last message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * This stub is a concrete class that the in-process service updates and copies; in the SDK,
 * RecentContact is an interface whose instances come from MsgService queries.
 */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private int unreadCount;
    private IMMessage recentMessage;
    private MsgStatusEnum msgStatus;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public RecentContact copy() {
        RecentContact copy = new RecentContact(contactId, sessionType);
        copy.unreadCount = unreadCount;
        copy.recentMessage = recentMessage;
        copy.msgStatus = msgStatus;
        return copy;
    }

    /** Makes message the last one of the conversation; received ones add to the unread count. */
    public void update(IMMessage message, boolean unread) {
        recentMessage = message;
        msgStatus = message.getStatus();
        if (unread) {
            unreadCount++;
        }
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void clearUnreadCount() {
        unreadCount = 0;
    }

    public String getRecentMessageId() {
        return recentMessage == null ? null : recentMessage.getUuid();
    }

    public String getFromAccount() {
        return recentMessage == null ? null : recentMessage.getFromAccount();
    }

    public MsgTypeEnum getMsgType() {
        return recentMessage == null ? null : recentMessage.getMsgType();
    }

    public String getContent() {
        return recentMessage == null ? null : recentMessage.getContent();
    }

    public MsgAttachment getAttachment() {
        return recentMessage == null ? null : recentMessage.getAttachment();
    }

    public long getTime() {
        return recentMessage == null ? 0 : recentMessage.getTime();
    }

    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }
}
