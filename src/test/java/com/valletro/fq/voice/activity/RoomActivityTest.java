/*
 * Drives the party room from the app's side against the live backend and IM service. The room's
 * owner is a second Member that creates the room, logs in to IM, sits in the room's chat room and
 * gathers what it receives into ownerGot and ownerInbox. The app's own user then enters through
 * RoomJoinController.startJump, as a list tap would. ownerInRoomAndNewUser fills owner, roomId and
 * chatRoomId, which enter, seatHolder and the admin helpers read, so it has to run first. The
 * tests act through the backend as the owner or a guest and then wait for the app's seats, texts,
 * toasts, dialogs and voice engine state to follow. Before each test, the controller singletons
 * are reset by reflection, and small helpers search view trees and read RtcEngine fields.
 */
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
import com.selnotor.live.stub.enums.RoomMicUserMenuEnum;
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
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class RoomActivityTest {

    /**
     * Each test gets its own Device, because JUnit builds a new instance per test method.
     */
    private final Device device = new Device();
    private Member owner;
    /**
     * Set by ownerInRoomAndNewUser, or by the heat test, which sets only roomId.
     */
    private String roomId, chatRoomId;
    /** What the owner's IM account receives in the chat room. */
    private final List<ChatRoomMessage> ownerGot = new ArrayList<>();
    /** What the owner's IM account receives one-to-one. */
    private final List<com.netease.nimlib.sdk.msg.model.IMMessage> ownerInbox = new ArrayList<>();

    /** Each test starts as a new app process would: no room joined yet. */
    @org.junit.Before
    public void newProcess() throws Exception {
        // Clearing the static "instance" fields makes the next getInstance build new controllers,
        // so no joined room carries over from an earlier test.
        for (Class<?> c : new Class<?>[]{RoomJoinController.class, com.selnotor.live.stub.controller.ChatRoomMessageObserver.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // the IM service's observers of the last process go with it
        Field status = com.selnotor.live.stub.controller.RoomStatusChangeObserver.class.getDeclaredField("instance");
        status.setAccessible(true);
        ImServer.CHAT_ROOM_STATUS.register((com.selnotor.live.stub.controller.RoomStatusChangeObserver) status.get(null), false);
        status.set(null, null);
    }

    /** The owner opens a room and sits in its chat room; a new user signs in to the app. */
    private Member ownerInRoomAndNewUser() {
        owner = Member.signUp();
        String[] room = owner.createRoom("Room of " + owner.nickname);
        roomId = room[0];
        chatRoomId = room[1];
        // The owner logs in to IM and enters the chat room before the new user is set up, because
        // useInApp at the end makes the app's user the IM service's current account.
        owner.imLogin();
        ImServer.enterChatRoom(chatRoomId);
        // Both lists are filled by observers registered with true, so they collect everything that
        // arrives for the rest of the test.
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) ownerGot::addAll, true);
        ImServer.RECEIVE_MESSAGES.register((Observer<List<com.netease.nimlib.sdk.msg.model.IMMessage>>) ownerInbox::addAll, true);
        return Member.signUp().useInApp();
    }

    /** A tap on the room in a list: the list's item click calls startJump with the room id; the first-recharge offer is closed. */
    private RoomActivity enter() {
        // A bare FragmentActivity serves as the list screen that startJump starts the room from.
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        // A new user has never bought coins, so the first-recharge offer always appears and is
        // closed here.
        RoomActivityFirstRechargeTest.closeOffer(device);
        return loaded((RoomActivity) device.top());
    }

    /** Waits until the room shows its seats. */
    private RoomActivity loaded(RoomActivity room) {
        // Nine seats in the adapter, and seat 2 laid out, before any seat is read or tapped.
        device.until("the seats", 5000, () -> seats(room).getAdapter().getItemCount() == 9
                && seats(room).getLayoutManager().findViewByPosition(2) != null);
        return room;
    }

    private static RecyclerView seats(RoomActivity room) {
        return room.findViewById(R.id.rv_room_mic);
    }

    private static String seatName(RoomActivity room, int position) {
        // Returns null when the seat is not laid out, has no nickname view, or hides it, so a free
        // seat reads as null.
        View seat = seats(room).getLayoutManager().findViewByPosition(position);
        TextView nick = seat == null ? null : seat.findViewById(R.id.nick_tv);
        return nick == null || nick.getVisibility() != View.VISIBLE ? null : String.valueOf(nick.getText());
    }

    private String seatHolder(int index) {
        // Asks the backend rather than the screen: seat index in microInfoList, and null when the
        // seat has no micUserInfo.
        JsonArray seats = owner.call("/room/info/getMicInfo", "roomId", roomId).getAsJsonObject().getAsJsonArray("microInfoList");
        JsonObject user = seats.get(index).getAsJsonObject().getAsJsonObject("micUserInfo");
        return user == null ? null : user.get("userId").getAsString();
    }

    /**
     * Reads mClientRole from the RtcEngine singleton held in sInstance, which shows whether the
     * app is broadcasting or listening.
     */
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
        // the top line: the room's id, then its heat as the server gives it
        String heat = owner.call("/room/info/getRoomInfo", "roomId", roomId).getAsJsonObject().get("hotValueStr").getAsString();
        assertEquals("ID: " + roomId + " | Heat:" + heat, String.valueOf(((TextView) room.findViewById(R.id.room_id_tv)).getText()));
        // Entering the room also puts the app's user in the room's chat room.
        assertTrue(ImServer.getRoomMembers(chatRoomId).contains(me.id));
        // the owner's members hear of the newcomer (1001 from the server)
        device.until("the owner told of the newcomer", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1001
                && m.getAttachStr().contains(me.id)));
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndRefusesAWrongOne() {
        ownerInRoomAndNewUser();
        // The owner locks the room with password 1234, so startJump asks for it instead of opening
        // the room.
        owner.call("/room/setting/roomLockSwitch", "roomId", roomId, "status", "1", "password", "1234");
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("the password asked", 3000, () -> "Please enter the room password".equals(ShadowToast.getTextOfLatestToast()));
        typePassword("9999");
        device.until("the wrong password refused", 3000, () -> "Wrong room password".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password keeps the user outside the room; only the correct one opens it.
        assertFalse(device.top() instanceof RoomActivity);
        typePassword("1234");
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivityFirstRechargeTest.closeOffer(device);
        loaded((RoomActivity) device.top());
    }

    /** Types the digits into the password dialog on screen and taps its button. */
    private void typePassword(String digits) {
        // The password dialog is the topmost view on screen; its digit boxes are filled through
        // their inner EditText.
        View dialog = device.screen();
        com.selnotor.live.stub.dialog.VerifyEditText boxes = dialog.findViewById(com.selnotor.live.stub.R.id.lineview);
        boxes.getEditText().setText(digits);
        dialog.findViewById(com.selnotor.live.stub.R.id.input_pass).performClick();
    }

    @Test
    public void takesASeatAndSeesTheOthersSeatChanges() throws Exception {
        Member me = ownerInRoomAndNewUser();
        Application app = RuntimeEnvironment.getApplication();
        // Record-audio permission is granted before entering, so the seat can switch the voice
        // engine to broadcasting.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = enter();

        // Tapping the avatar of a free seat takes that seat for the app's user.
        seats(room).getLayoutManager().findViewByPosition(1).findViewById(R.id.avatar_iv).performClick();
        device.until("me on seat 1", 5000, () -> me.nickname.equals(seatName(room, 1)));
        assertEquals(me.id, seatHolder(1));
        device.until("the voice engine broadcasting", 3000, () -> {
            try {
                return voiceRole() == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The owner's chat room saw subtype 1204 carrying the new user's id.
        assertTrue(ownerGot.stream().anyMatch(m -> m.getSubtype() == 1204 && m.getAttachStr().contains(me.id)));

        // the owner takes seat 2 and leaves it: the app's seats follow the chat room (1204, 1205)
        owner.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "1");
        device.until("the owner on seat 2", 3000, () -> owner.nickname.equals(seatName(room, 2)));
        // the owner's new name in the profile reaches the seat (1209)
        owner.call("/user/userinfo/edit", "nickname", "Owner renamed");
        device.until("the new name on seat 2", 3000, () -> "Owner renamed".equals(seatName(room, 2)));
        owner.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "0");
        // A freed seat shows no name, so the wait only checks that the renamed owner is gone from
        // seat 2.
        device.until("seat 2 free again", 3000, () -> !"Owner renamed".equals(seatName(room, 2)));
    }

    /** The owner's top line follows the room's heat as members come and go and gifts are given; the rank pill shows the giver. */
    @Test
    public void theOwnersTopLineShowsTheHeatAndTheRankPillTheGivers() {
        // Here the owner is the app's user itself; chatRoomId stays unset and the owner's message
        // lists are not used.
        owner = Member.signUp().useInApp();
        roomId = owner.createRoom("Heat room")[0];
        RoomActivity room = enter();
        TextView line = room.findViewById(R.id.room_id_tv);
        // Heat trace: 1 with only the owner, 3 after two members join, 55 after a 52-coin cake,
        // and 54 once one member leaves.
        assertEquals("ID: " + roomId + " | Heat:1", String.valueOf(line.getText()));
        Member first = Member.signUp();
        Member second = Member.signUp();
        first.call("/room/v2/info/joinRoom", "roomId", roomId);
        second.call("/room/v2/info/joinRoom", "roomId", roomId);
        device.until("two more", 3000, () -> ("ID: " + roomId + " | Heat:3").contentEquals(line.getText()));

        // a cake (52 coins) for the owner: heat and the top givers (1002, 1210)
        android.widget.ImageView top = room.findViewById(R.id.ranking_one_bg);
        // No gift has been given yet, so the top rank pill shows no picture.
        assertEquals(null, top.getDrawable());
        first.call("/assets/pay/verifyGooglePay", "purchaseToken", java.util.UUID.randomUUID().toString(), "productId", "coin_100");
        // Gift 3 (the cake) goes to the owner; the coins bought just before pay for it.
        first.call("/assets/gift/send", "roomId", roomId, "giftId", "3", "toUid", owner.id, "mark", "GIFT", "num", "1");
        device.until("the gift's heat", 3000, () -> ("ID: " + roomId + " | Heat:55").contentEquals(line.getText()));
        device.until("the giver in the rank pill", 3000, () -> top.getDrawable() != null);
        second.call("/room/info/leaveRoom", "roomId", roomId);
        device.until("one gone", 3000, () -> ("ID: " + roomId + " | Heat:54").contentEquals(line.getText()));
    }

    @Test
    public void chatsWithTheRoom() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        room.findViewById(R.id.room_chat_input).performClick();
        // The input panel appears after a short delay, and advancing 300 ms lets it show before
        // device.screen() is read.
        device.advance(300);
        View input = device.screen();
        ((EditText) input.findViewById(R.id.input_edit)).setText("Hello room");
        input.findViewById(R.id.submit_tv).performClick();
        // The owner must receive the text as subtype 1208.
        device.until("the owner got the message", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208
                && m.getAttachStr().contains("Hello room")));
        // below my own entry line: on this short list, scrolled down to the newest line as a person would
        RecyclerView lines = room.findViewById(R.id.room_msg_rv);
        device.until("my message on my screen", 3000, () -> {
            // Each poll scrolls to the newest line, because textsOf only sees rows that are laid
            // out.
            lines.scrollToPosition(lines.getAdapter().getItemCount() - 1);
            return textsOf(room).stream().anyMatch(t -> t.contains("Hello room"));
        });
    }

    /** A tap on the text on screen: the nearest view that takes clicks, from the text up. */
    private static boolean tapText(View root, String text) {
        // Starts from the first visible TextView with exactly this text and walks up parent by
        // parent to the first view with a click listener; returns false when no view on that path
        // can be clicked.
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v != null) {
            v.performClick();
        }
        return v != null;
    }

    private static View findText(View v, String text) {
        // Invisible views and their whole subtrees are skipped, so hidden copies of a text never
        // match.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match, not a part of it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object rtc(String field) throws Exception {
        // Reads any named field from the RtcEngine singleton by reflection; throws when the field
        // or singleton is missing.
        Field instance = io.agora.rtc2.RtcEngine.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Field f = io.agora.rtc2.RtcEngine.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(instance.get(null));
    }

    private static boolean rtcIs(String field, Object value) {
        try {
            // Field.get boxes primitive fields, so an int or boolean argument matches once it is
            // boxed to the same wrapper type.
            return value.equals(rtc(field));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Enters the room with the microphone allowed and takes seat 1. */
    private RoomActivity enterAndSit(Member me) {
        // Record-audio permission first, so sitting can start broadcasting.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = enter();
        seats(room).getLayoutManager().findViewByPosition(1).findViewById(R.id.avatar_iv).performClick();
        device.until("me on seat 1", 5000, () -> me.nickname.equals(seatName(room, 1)));
        // Taking a seat switches to broadcaster with the local audio muted; the tests that open
        // the mic rely on this starting state.
        device.until("broadcasting, muted", 3000, () -> rtcIs("mClientRole", io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER)
                && rtcIs("mLocalAudioMuted", true));
        return room;
    }

    private static boolean seatAnimShown(RoomActivity room, int position) {
        View seat = seats(room).getLayoutManager().findViewByPosition(position);
        // The seat's animation view becomes visible while an emoji plays on it.
        return seat != null && seat.findViewById(R.id.anim_iv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensTheMicAndLeavesTheSeat() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enterAndSit(me);
        // The mute button opens the local audio.
        room.findViewById(R.id.mute_iv).performClick();
        device.until("my voice open", 3000, () -> rtcIs("mLocalAudioMuted", false));

        // The intro text button leaves the seat; the backend must then show seat 1 empty and the
        // engine must be back to a muted audience.
        room.findViewById(R.id.mp_intro_tv).performClick();
        device.until("seat 1 free", 5000, () -> !me.nickname.equals(seatName(room, 1)));
        assertEquals(null, seatHolder(1));
        device.until("audience again, muted", 3000, () -> rtcIs("mClientRole", io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE)
                && rtcIs("mLocalAudioMuted", true));
        // Off the seats the mute button is gone.
        assertEquals(View.GONE, room.findViewById(R.id.mute_iv).getVisibility());
    }

    @Test
    public void sendsAnEmojiShownOnTheSendersSeat() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enterAndSit(me);
        room.findViewById(R.id.emoji_iv).performClick();
        device.until("the emoji panel", 3000, () -> findText(device.screen(), "smile") != null);
        tapText(device.screen(), "smile");
        // The emoji goes out as subtype 1208 naming seat index 1 and the sender.
        device.until("the owner got the emoji for seat 1", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208
                && m.getAttachStr().contains("\"index\":1") && m.getAttachStr().contains(me.id)));
        device.until("the emoji on my seat", 3000, () -> seatAnimShown(room, 1));
    }

    /** A seat-only emoji goes through the server's check first; it still lands on the sender's seat. */
    @Test
    public void aServerCheckedEmojiShowsOnTheSendersSeat() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enterAndSit(me);
        room.findViewById(R.id.emoji_iv).performClick();
        device.until("the emoji panel", 3000, () -> findText(device.screen(), "dice") != null);
        tapText(device.screen(), "dice");
        // This emoji's message carries the sender's id and "type":3; the check for seat index 1
        // comes separately below.
        device.until("the owner got the dice", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208
                && m.getAttachStr().contains(me.id) && m.getAttachStr().contains("\"type\":3")));
        assertTrue(ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208 && m.getAttachStr().contains("\"index\":1")));
        device.until("the dice on my seat", 3000, () -> seatAnimShown(room, 1));
    }

    /** The owner sits on seat 0; a tap on that seat opens the owner's user card. */
    private View ownersCard(RoomActivity room) {
        // The owner takes seat 0 through the backend, and tapping that seat's avatar opens the
        // owner's user card.
        owner.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "0", "action", "1");
        device.until("the owner on seat 0", 3000, () -> owner.nickname.equals(seatName(room, 0)));
        seats(room).getLayoutManager().findViewByPosition(0).findViewById(R.id.avatar_iv).performClick();
        device.until("the user card", 3000, () -> findText(device.screen(), owner.nickname) != null
                && device.screen().findViewById(R.id.follow_tv) != null);
        return device.screen();
    }

    /** m wears its item of this type (1 frame, 3 card, 4 colour nickname), as the dress-up page saves it. */
    private static void wear(Member m, String type) {
        // Takes the first item of that type from the member's prop list and wears it; fails when
        // the member owns none.
        JsonObject item = m.call("/assets/prop/propList", "propType", type).getAsJsonArray().get(0).getAsJsonObject();
        m.call("/assets/prop/operateProp", "bagId", item.get("bagId").getAsString(), "action", "1");
    }

    @Test
    public void theUserCardFollowsAndMentionsTheUser() {
        Member me = ownerInRoomAndNewUser();
        // The frame and the card are worn before entering, so the user card can show both.
        wear(owner, "1");
        wear(owner, "3");
        RoomActivity room = enter();
        View card = ownersCard(room);
        // the owner's frame and card show on it
        device.until("the frame and the card", 3000, () -> card.findViewById(R.id.prettyAvatarSvga_iv).getVisibility() == View.VISIBLE
                && card.findViewById(R.id.user_card_svga).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.follow_tv).performClick();
        // After following, the follow button hides, and the backend reports attention 1 for the
        // app's user.
        device.until("the follow done", 3000, () -> card.findViewById(R.id.follow_tv).getVisibility() == View.GONE);
        assertEquals(1, me.call("/room/user/getRoomUserCard", "roomId", roomId, "queryUserId", owner.id)
                .getAsJsonObject().get("attention").getAsInt());

        // The mention button opens the chat input with "@" and the owner's nickname already filled
        // in.
        card.findViewById(R.id.aite_tv).performClick();
        device.until("the input with @owner", 3000, () -> {
            EditText input = device.screen().findViewById(R.id.input_edit);
            return input != null && String.valueOf(input.getText()).contains("@" + owner.nickname);
        });
    }

    @Test
    public void aListenersAvatarOverTheSeatsOpensTheirCard() {
        ownerInRoomAndNewUser();
        RoomActivity room = enter();
        RecyclerView online = room.findViewById(R.id.rv_online_avatar);
        com.valletro.fq.voice.adapter.RoomOnlineAdapter listeners = (com.valletro.fq.voice.adapter.RoomOnlineAdapter) online.getAdapter();
        device.until("the owner among the listeners", 3000, () -> listeners.getData().stream().anyMatch(u -> owner.id.equals(u.userId)));
        // The owner's position in the listener list is found first, then scrolled into view so its
        // row exists before it is clicked.
        int at = listeners.getData().indexOf(listeners.getData().stream().filter(u -> owner.id.equals(u.userId)).findFirst().get());
        online.scrollToPosition(at);
        device.until("the avatar drawn", 3000, () -> online.findViewHolderForAdapterPosition(at) != null);
        online.findViewHolderForAdapterPosition(at).itemView.performClick();
        device.until("the owner's card", 3000, () -> findText(device.screen(), owner.nickname) != null
                && device.screen().findViewById(R.id.follow_tv) != null);
    }

    @Test
    public void reportsTheUserFromTheCard() {
        ownerInRoomAndNewUser();
        RoomActivity room = enter();
        ownersCard(room).findViewById(R.id.report_layout).performClick();
        device.until("the report page with its reasons", 3000, () -> device.top() instanceof RoomReportActivity
                && findText(device.top().getWindow().getDecorView(), "Harassment") != null);
        View page = device.top().getWindow().getDecorView();
        // nothing chosen: refused, the page stays
        page.findViewById(R.id.commit_btn).performClick();
        device.until("a reason asked for", 3000, () -> "Please choose a reason".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof RoomReportActivity);
        // Time is advanced before the next taps, after the refused submit.
        device.advance(900);
        tapText(page, "Harassment");
        page.findViewById(R.id.commit_btn).performClick();
        device.until("the report sent, back in the room", 3000, () -> device.top() == room);
        assertEquals(room.getString(R.string.toast_report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdminKicksAUserForATime() {
        Member me = ownerInRoomAndNewUser();
        owner.call("/room/user/addManager", "roomId", roomId, "managerId", me.id);
        Member guest = Member.signUp();
        guest.call("/room/v2/info/joinRoom", "roomId", roomId);
        guest.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "1");
        RoomActivity room = enter();
        // The admin tools are awaited first, then the guest's card offers the kick-out entry.
        tapOnCard(room, guest, room.getString(R.string.menu_kick_out));
        device.until("the time picker", 3000, () -> device.screen().findViewById(com.selnotor.live.stub.R.id.one_tv) != null);
        // The first duration in the time picker is chosen.
        device.screen().findViewById(com.selnotor.live.stub.R.id.one_tv).performClick();
        device.until("the guest gone from the room", 3000, () -> !guest.nickname.equals(seatName(room, 2)));
        JsonObject refused = guest.reply("/room/v2/info/joinRoom", "roomId", roomId);
        // The kicked guest gets code 403 when it tries to join the room again.
        assertEquals(403, refused.get("code").getAsInt());
    }

    @Test
    public void aKickedUserLeavesAndCannotComeBackUntilTheTimeRunsOut() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // The owner bans the app's user with expireTime 4; the test relies on the ban still
        // holding 2 seconds later and being over 4.5 seconds later.
        owner.call("/room/black/addOrRemove", "roomId", roomId, "operatedUserId", me.id, "type", "1", "action", "1", "expireTime", "4");
        device.until("out of the room", 3000, () -> room.isFinishing() || room.isDestroyed());
        device.until("out of the chat room", 3000, () -> !ImServer.getRoomMembers(chatRoomId).contains(me.id));

        // a moment later the user taps the room in the list again
        device.advance(2000);
        Activity list = device.top();
        // The list screen left on top after the room closed starts the jump again.
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("refused", 3000, () -> "You have been removed from this room".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(device.top() instanceof RoomActivity);

        // After 2000 + 2500 ms in total the ban has run out, and the room opens again.
        device.advance(2500);
        RoomJoinController.getInstance().startJump(roomId, list);
        device.until("in the room again", 5000, () -> device.top() instanceof RoomActivity);
        loaded((RoomActivity) device.top());
    }

    @Test
    public void followsTheRoomAndLeaves() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // Pressing back opens the close dialog instead of leaving at once.
        room.onBackPressed();
        device.until("the close dialog", 3000, () -> device.screen().findViewById(R.id.cancel) != null);
        // the follow-and-leave button
        device.screen().findViewById(R.id.cancel).performClick();
        device.until("out of the room", 5000, () -> room.isFinishing() || room.isDestroyed());
        assertEquals(1, me.call("/room/info/getRoomInfo", "roomId", roomId).getAsJsonObject().get("followStatus").getAsInt());
        device.until("out of the chat room", 3000, () -> !ImServer.getRoomMembers(chatRoomId).contains(me.id));
        // The id is matched with its quotes, so an id that is only part of another value cannot
        // match.
        assertFalse(owner.call("/room/user/getOnlineUserList", "roomId", roomId).toString().contains("\"" + me.id + "\""));
    }

    @Test
    public void minimisesToTheFloatWindowAndComesBack() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // the room's banner (a recharge one): the room goes to its float window, then the banner's page opens
        View banner = room.findViewById(R.id.banner);
        device.until("the banner", 3000, () -> clickable(banner) != null);
        clickable(banner).performClick();
        device.until("the room minimised", 3000, () -> room.isFinishing() || room.isDestroyed());
        com.valletro.fq.core.view.floatwindow.interfaces.BaseFloatWindow mini = com.valletro.fq.core.view.floatwindow.FloatWindow.get("RoomMiniUtils");
        assertTrue(mini.isShowing());
        View window = floatView(mini);
        assertTrue(findText(window, "Room of " + owner.nickname) != null);
        // While minimised, the user stays in the chat room.
        assertTrue(ImServer.getRoomMembers(chatRoomId).contains(me.id));

        // Tapping the float window opens a new RoomActivity instance and removes the float window.
        window.performClick();
        device.until("the room again", 5000, () -> device.top() instanceof RoomActivity && device.top() != room);
        device.until("its name", 3000, () -> device.screenTexts().contains("Room of " + owner.nickname));
        assertTrue(com.valletro.fq.core.view.floatwindow.FloatWindow.get("RoomMiniUtils") == null);
    }

    private static View floatView(Object window) {
        try {
            // Reads the float window's private mView to get the view it shows.
            Field view = window.getClass().getDeclaredField("mView");
            view.setAccessible(true);
            return (View) view.get(window);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View clickable(View v) {
        // Depth-first search for the first visible view with a click listener and a width above
        // zero; the width check skips views not yet laid out.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.hasOnClickListeners() && v.getWidth() > 0) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> textsOf(RoomActivity room) {
        List<String> out = new ArrayList<>();
        collect(room.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Unlike findText, this keeps the texts of invisible views too.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof com.valletro.fq.core.view.PicAndTextView) {
            // the text pieces it draws
            try {
                // PicAndTextView draws its text pieces itself, so every CharSequence field of each
                // item in mItems is read by reflection.
                Field items = com.valletro.fq.core.view.PicAndTextView.class.getDeclaredField("mItems");
                items.setAccessible(true);
                for (Object item : (List<?>) items.get(v)) {
                    for (Field f : item.getClass().getDeclaredFields()) {
                        if (CharSequence.class.isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            out.add(String.valueOf(f.get(item)));
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
    /** Opens the chat input over the room. */
    private View openInput(RoomActivity room) {
        room.findViewById(R.id.room_chat_input).performClick();
        // Waits for the input field rather than a fixed delay.
        device.until("the input", 3000, () -> device.screen().findViewById(R.id.input_edit) != null);
        return device.screen();
    }

    @Test
    public void mentionsAUserPickedFromTheOnlineList() {
        Member me = ownerInRoomAndNewUser();
        // I wear a colour nickname: my chat goes out with its colours
        wear(me, "4");
        me.useInApp();
        RoomActivity room = enter();
        View input = openInput(room);
        EditText edit = input.findViewById(R.id.input_edit);
        RecyclerView online = input.findViewById(R.id.online_rl);
        // typing @ shows who is in the room (typed again until the list has come)
        device.until("the online list with the owner", 3000, () -> {
            // While the owner is not yet listed, the field is cleared and "@" typed again, so each
            // poll asks for the online list anew.
            if (findText(online, owner.nickname) == null) {
                edit.setText("");
                edit.append("@");
            }
            return findText(online, owner.nickname) != null;
        });
        // The user's own name is left out of the mention list.
        assertTrue(findText(online, me.nickname) == null);
        tapText(online, owner.nickname);
        // Picking a name puts "@nickname " with a trailing space into the field.
        assertEquals("@" + owner.nickname + " ", String.valueOf(edit.getText()));
        edit.append("come sing");
        input.findViewById(R.id.submit_tv).performClick();
        // The message must carry the text together with the worn colour nickname's colour values.
        device.until("the owner got the message", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208
                && m.getAttachStr().contains("come sing") && m.getAttachStr().contains("#FFFF6B9D,#FF7C4DFF")));
        // the mentioned id went with the check: the owner gets the mention notice leading to the room
        device.until("the owner's mention notice", 3000, () -> ownerInbox.stream().anyMatch(m -> me.id.equals(m.getFromAccount())
                && m.getAttachStr().contains("\"msgId\":\"1501\"") && m.getAttachStr().contains("\"roomId\":\"" + roomId + "\"")
                && m.getAttachStr().contains("come sing")));
        // the owner's chat with me shows it as the mention it is
        owner.imLogin();
        com.netease.nim.uikit.api.NimUIKit.startP2PSession(room, me.id);
        device.until("the mention in the owner's chat", 3000, () -> device.screenTexts().contains(
                me.nickname + " @you in Room of " + owner.nickname + ": @" + owner.nickname + " come sing"));
    }

    @Test
    public void aMembersChatIsRefusedWhilePublicChatIsClosed() {
        ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // The owner closes public chat; the room shows a notice, and both the chat send and the
        // emoji button answer with a toast.
        owner.call("/room/setting/screenSwitch", "roomId", roomId, "status", "1");
        device.until("the closed notice", 3000, () -> textsOf(room).contains(room.getString(R.string.room_public_chat_closed)));
        View input = openInput(room);
        ((EditText) input.findViewById(R.id.input_edit)).setText("anyone?");
        input.findViewById(R.id.submit_tv).performClick();
        device.until("refused", 3000, () -> "Public chat is closed".equals(ShadowToast.getTextOfLatestToast()));
        room.findViewById(R.id.emoji_iv).performClick();
        assertEquals(room.getString(R.string.toast_public_chat_closed), ShadowToast.getTextOfLatestToast());
        assertFalse(ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208 && m.getAttachStr().contains("anyone?")));
        // The refused text neither reaches the owner nor shows in the room.
        assertFalse(textsOf(room).stream().anyMatch(t -> t.contains("anyone?")));
    }

    @Test
    public void theUserCardOpensAChatWithTheUser() {
        ownerInRoomAndNewUser();
        RoomActivity room = enter();
        ownersCard(room).findViewById(R.id.chat_tv).performClick();
        device.until("the chat", 3000, () -> device.top() instanceof com.netease.nim.uikit.business.session.activity.P2PMessageActivity);
        // The chat opens with the owner's id as its account extra.
        assertEquals(owner.id, device.top().getIntent().getStringExtra(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void theUserCardOpensTheGiftPanelForTheUser() {
        ownerInRoomAndNewUser();
        RoomActivity room = enter();
        ownersCard(room).findViewById(R.id.handsel_tv).performClick();
        device.until("the gift panel", 5000, () -> room.mGiftDialog != null && room.mGiftDialog.isShowing());
        // The gift panel is aimed at exactly one receiver, the owner.
        assertEquals(java.util.Collections.singletonList(owner.id), room.mMpSendGift);
    }

    /** I am an admin of the room; a guest sits on seat 2. */
    private Member meAdminAndAGuestOnSeat2(Member me) {
        // Needs owner and roomId, so it runs after ownerInRoomAndNewUser; the backend calls do not
        // need the app to be in the room.
        owner.call("/room/user/addManager", "roomId", roomId, "managerId", me.id);
        Member guest = Member.signUp();
        guest.call("/room/v2/info/joinRoom", "roomId", roomId);
        guest.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "1");
        return guest;
    }

    /** As an admin, once the room has given me my admin tools (the card offers what they allow when it opens). */
    private void tapOnCard(RoomActivity room, Member guest, String label) {
        // The card reads the permissions only when it opens, so the kick-out permission must
        // arrive before the seat is tapped.
        device.until("my admin tools", 5000, () -> room.chatRoomManager.roomPermission.contains(RoomMicUserMenuEnum.KICK_OUT.getValue()));
        device.until("the guest on seat 2", 3000, () -> guest.nickname.equals(seatName(room, 2)));
        seats(room).getLayoutManager().findViewByPosition(2).findViewById(R.id.avatar_iv).performClick();
        device.until(label + " on the card", 3000, () -> {
            RecyclerView menu = device.screen().findViewById(R.id.permissions_rv);
            if (menu == null || menu.getAdapter() == null || menu.getAdapter().getItemCount() == 0) {
                return false;
            }
            // The menu is scrolled to its last entry so that the later entries are laid out and
            // the label can be found.
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            return findText(device.screen(), label) != null;
        });
        tapText(device.screen(), label);
    }

    @Test
    public void anAdminMutesAUserForATime() {
        Member me = ownerInRoomAndNewUser();
        Member guest = meAdminAndAGuestOnSeat2(me);
        RoomActivity room = enter();
        tapOnCard(room, guest, "Mute");
        device.until("the time picker", 3000, () -> device.screen().findViewById(com.selnotor.live.stub.R.id.one_tv) != null);
        device.screen().findViewById(com.selnotor.live.stub.R.id.one_tv).performClick();
        // The backend shows the guest as muted, and its own message check answers roleType 2.
        device.until("the guest muted", 3000, () -> guest.call("/room/user/getRoomUserCard", "roomId", roomId, "queryUserId", guest.id)
                .getAsJsonObject().get("disableMsg").getAsInt() == 1);
        JsonObject check = guest.call("/room/info/checkRoomMsg", "roomId", roomId, "emoticonId", "-1", "content", "hi", "type", "1").getAsJsonObject();
        assertEquals(2, check.get("roleType").getAsInt());
    }

    /** Muted by the owner: my chat stays with me; unmuted, it goes out again. */
    @Test
    public void aMutedMemberCannotChatUntilUnmuted() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // The owner mutes the app's user for 600; the room announces it with a toast.
        owner.call("/room/black/addOrRemove", "roomId", roomId, "operatedUserId", me.id, "type", "2", "action", "1", "expireTime", "600");
        device.until("told", 3000, () -> room.getString(R.string.room_muted).equals(ShadowToast.getTextOfLatestToast()));
        View input = openInput(room);
        ((EditText) input.findViewById(R.id.input_edit)).setText("let me talk");
        input.findViewById(R.id.submit_tv).performClick();
        // A muted send is stopped in the app at once and shows a toast asking the user to contact
        // an admin.
        assertEquals(room.getString(R.string.toast_muted_contact_admin), ShadowToast.getTextOfLatestToast());

        owner.call("/room/black/addOrRemove", "roomId", roomId, "operatedUserId", me.id, "type", "2", "action", "0", "expireTime", "0");
        device.until("told", 3000, () -> room.getString(R.string.room_unmuted).equals(ShadowToast.getTextOfLatestToast()));
        // Time is advanced before the input is opened again after the unmute.
        device.advance(900);
        input = openInput(room);
        ((EditText) input.findViewById(R.id.input_edit)).setText("thanks");
        input.findViewById(R.id.submit_tv).performClick();
        device.until("the owner got it", 3000, () -> ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208 && m.getAttachStr().contains("thanks")));
        // The muted message was never sent later, even after the unmute.
        assertFalse(ownerGot.stream().anyMatch(m -> m.getSubtype() == 1208 && m.getAttachStr().contains("let me talk")));
    }

    @Test
    public void anAdminLocksASeatFromTheCard() {
        Member me = ownerInRoomAndNewUser();
        Member guest = meAdminAndAGuestOnSeat2(me);
        RoomActivity room = enter();
        tapOnCard(room, guest, "Lock seat");
        // The backend reports seat 2 as locked, with lock equal to 1.
        device.until("seat 2 locked", 3000, () -> owner.call("/room/info/getMicInfo", "roomId", roomId).getAsJsonObject()
                .getAsJsonArray("microInfoList").get(2).getAsJsonObject().get("lock").getAsInt() == 1);
        guest.call("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "0");
        device.until("the seat shown locked", 3000, () -> {
            View seat = seats(room).getLayoutManager().findViewByPosition(2);
            // Once the guest leaves, the seat shows the lock icon and no name.
            return seat != null && seat.findViewById(R.id.lock_iv).getVisibility() == View.VISIBLE && !guest.nickname.equals(seatName(room, 2));
        });
        // Taking the locked seat is refused with code 400.
        assertEquals(400, guest.reply("/room/mic/upperLowerMic", "roomId", roomId, "micIndex", "2", "action", "1").get("code").getAsInt());
    }

    @Test
    public void aVisitorOfMineOpensAChatFromTheRoomsInbox() {
        Member me = ownerInRoomAndNewUser();
        RoomActivity room = enter();
        // the owner looks at my profile: the room's inbox gets its visitors tab, with a dot
        owner.call("/user/userinfo/get", "toUserId", me.id, "type", "1");
        device.until("the visitor noted", 3000, () -> com.selnotor.live.stub.utils.UserUtils.getUserBaseInfo().getIsGuestLogShow() == 1);
        assertEquals(View.VISIBLE, room.findViewById(R.id.unread_msg).getVisibility());
        room.findViewById(R.id.msg_iv).performClick();
        device.until("the visitors tab", 3000, () -> findText(device.screen(), "visited me") != null);
        com.google.android.material.tabs.TabLayout tabs = device.screen().findViewById(R.id.tab_layout);
        // The tab at index 1 is the visitors list.
        tabs.getTabAt(1).select();
        device.until("the owner among my visitors", 5000, () -> findText(device.screen(), owner.nickname) != null);
        tapText(device.screen(), owner.nickname);
        // The chat opens as a dialog fragment tagged "chat" on the room, and its session must be
        // the owner's id.
        device.until("the chat with the owner", 3000, () -> room.getSupportFragmentManager().findFragmentByTag("chat") != null
                && ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("chat")).getDialog() != null);
        assertEquals(owner.id, sessionOf(room.getSupportFragmentManager().findFragmentByTag("chat")));
    }

    private static String sessionOf(Object chat) {
        // Returns the first String field, in the order getDeclaredFields lists them, whose name
        // contains "session" in any case; fails when none exists.
        for (Field f : chat.getClass().getDeclaredFields()) {
            if (f.getType() == String.class && f.getName().toLowerCase().contains("session")) {
                try {
                    f.setAccessible(true);
                    return (String) f.get(chat);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no session id in " + chat);
    }
}
