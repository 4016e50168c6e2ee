/*
 * Stand-in for the app's backend: the chat-room notices its server sends to a room's members
 * through the IM service (gifts, heart values, seat countdowns, all-mic records), in the shape the
 * app reads ({type, roomId, userId, data} with the notice's subtype).
 */
package backend;

import com.netease.nimlib.sdk.ImServer;

import static backend.BackendServer.m;

class RoomPush {

    static void push(BackendServer s, State.Room room, int subtype, String userId, Object data) {
        ImServer.pushChatRoomMessage(room.yunxinId, subtype, s.gson.toJson(m("type", String.valueOf(subtype), "roomId", room.id,
                "userId", userId, "data", data)));
    }
}
