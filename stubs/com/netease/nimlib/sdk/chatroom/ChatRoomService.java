// Stand-in for the IM SDK's ChatRoomService: enter, send to and leave chat rooms of the in-process IM service.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public class ChatRoomService {

    /** Enters the room as the current account; retryCount is how often a real network would retry. */
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return ImServer.enterChatRoom(data.getRoomId());
    }

    public void exitChatRoom(String roomId) {
        ImServer.exitChatRoom(roomId);
    }

    /** Broadcasts the message to every other member of its room. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return ImServer.sendChatRoomMessage(message);
    }

    /** The result code of the last attempt to enter the room (200 after a successful one). */
    public int getEnterErrorCode(String roomId) {
        return ImServer.getEnterErrorCode(roomId);
    }
}
