// Stand-in for the IM SDK's MsgService: P2P sending, history and recent contacts of the current account.
package com.netease.nimlib.sdk.msg;

import android.util.Pair;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {

    /** Sends a P2P message from the current account to message.getSessionId(). */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return ImServer.sendMessage(message);
    }

    /** The parser that turns received custom attachment strings into attachments. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.setAttachmentParser(parser);
    }

    /** The messages of a conversation, oldest first. */
    public List<IMMessage> queryMessageList(String account, SessionTypeEnum sessionType) {
        return ImServer.queryMessageList(account);
    }

    /** All conversations, the most recent first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return ImServer.queryRecentContacts();
    }

    public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return ImServer.queryRecentContact(account);
    }

    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return ImServer.queryLastMessage(account);
    }

    /** Removes the conversation from the recent list (its messages stay). */
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        ImServer.deleteRecentContact(account);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        ImServer.clearChattingHistory(account);
    }

    /** Marks the listed conversations read; null entries are skipped. */
    public void clearUnreadCount(List<Pair<String, SessionTypeEnum>> sessions) {
        ImServer.clearUnreadCount(sessions);
    }

    public int getTotalUnreadCount() {
        return ImServer.getTotalUnreadCount();
    }
}
