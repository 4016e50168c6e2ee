package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.selnotor.live.Device;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The party room as a user gets there from a room list, with the room's owner acting as a second account. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    private final Device device = new Device();
    private Member owner;
    private String roomId, chatRoomId;
    /** What the owner's IM account receives in the chat room. */
    private final List<ChatRoomMessage> ownerGot = new ArrayList<>();

    /** The owner opens a room and sits in its chat room; a new user signs in to the app. */
    private Member ownerInRoomAndNewUser() {
        owner = Member.signUp();
        String[] room = owner.createRoom("Room of " + owner.nickname);
        roomId = room[0];
        chatRoomId = room[1];
        owner.imLogin();
        ImServer.enterChatRoom(chatRoomId);
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) ownerGot::addAll, true);
        return Member.signUp().useInApp();
    }

    /** A tap on the room in a list: the list's item click calls startJump with the room id. */
    private RoomActivity enter() {
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity room = (RoomActivity) device.top();
        device.until("the seats", 5000, () -> seats(room).getChildCount() == 9);
        return room;
    }

    private static RecyclerView seats(RoomActivity room) {
        return room.findViewById(R.id.rv_room_mic);
    }

    private static String seatName(RoomActivity room, int position) {
        View seat = seats(room).getLayoutManager().findViewByPosition(position);
        TextView nick = seat == null ? null : seat.findViewById(R.id.nick_tv);
        return nick == null || nick.getVisibility() != View.VISIBLE ? null : String.valueOf(nick.getText());
    }

    private String seatHolder(int index) {
        JsonArray seats = owner.call("/room/info/getMicInfo", "roomId", roomId).getAsJsonObject().getAsJsonArray("microInfoList");
        JsonObject user = seats.get(index).getAsJsonObject().getAsJsonObject("micUserInfo");
        return user == null ? null : user.get("userId").getAsString();
    }

    private static int voiceRole() throws Exception {
        Field instance = io.agora.rtc2.RtcEngine.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Field role = io.agora.rtc2.RtcEngine.class.getDeclaredField("mClientRole");
        role.setAccessible(true);
        return role.getInt(instance.get(null));
    }

    @Test
    public void entersARoomWithItsSeatsAndChatRoom() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        assertTrue(device.screenTexts().contains("Room of " + owner.nickname));
        assertTrue(ImServer.getRoomMembers(chatRoomId).contains(me.id));
        // the owner's members hear of the newcomer (1001 from the server)
        device.until("the owner told of the newcomer", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1001
                && m.getAttachStr().contains(me.id)));
        assertEquals(null, seatName(room, 1));
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndRefusesAWrongOne() {
        ownerInRoomAndNewUser();
        owner.call("/room/setting/roomLockSwitch", "roomId", roomId, "status", "1", "password", "1234");
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("the password asked", 3000, () -> "Please enter the room password".equals(ShadowToast.getTextOfLatestToast()));
        typePassword("9999");
        device.until("the wrong password refused", 3000, () -> "Wrong room password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(device.top() instanceof RoomActivity);
        typePassword("1234");
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
    }

    /** Types the digits into the password dialog on screen and taps its button. */
    private void typePassword(String digits) {
        View dialog = device.screen();
        com.selnotor.live.stub.dialog.VerifyEditText boxes = dialog.findViewById(com.selnotor.live.stub.R.id.lineview);
        boxes.getEditText().setText(digits);
        dialog.findViewById(com.selnotor.live.stub.R.id.input_pass).performClick();
    }

    @Test
    public void takesASeatAndSeesTheOthersSeatChanges() throws Exception {
        Member me = ownerInRoomAndNewUser();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = enter();

        seats(room).getLayoutManager().findViewByPosition(1).performClick();
        device.until("me on seat 1", 5000, () -> me.nickname.equals(seatName(room, 1)));
        assertEquals(me.id, seatHolder(1));
        device.until("the voice engine broadcasting", 3000, () -> {
            try {
                return voiceRole() == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(ownerGot.stream().anyMatch(m -> m.getSubtype() == 1204 && m.getAttachStr().contains(me.id)));

        // the owner takes seat 2 and leaves it: the app's seats follow the chat room (1204, 1205)
        owner.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "1");
        device.until("the owner on seat 2", 3000, () -> owner.nickname.equals(seatName(room, 2)));
        owner.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "0");
        device.until("seat 2 free again", 3000, () -> seatName(room, 2) == null);
    }

    @Test
    public void chatsWithTheRoom() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        room.findViewById(R.id.room_chat_input).performClick();
        device.advance(300);
        View input = device.screen();
        ((EditText) input.findViewById(R.id.input_edit)).setText("Hello room");
        input.findViewById(R.id.submit_tv).performClick();
        device.until("the owner got the message", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208
                && m.getAttachStr().contains("Hello room")));
        device.until("my message on my screen", 3000, () -> textsOf(room).contains("Hello room"));
    }

    private List<String> textsOf(RoomActivity room) {
        List<String> out = new ArrayList<>();
        collect(room.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
