package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImServer;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

/** Gifts in a party room: the panel sends to the seats, the balance falls, and the room shows the gift. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGiftTest {

    /** The room as the app reaches it, with a second account seated; answers the room activity. */
    static RoomActivity enterWithSeated(Device device, Member owner, String[] room, Member seated, Member me) {
        owner.imLogin();
        ImServer.enterChatRoom(room[1]);
        seated.imLogin();
        ImServer.enterChatRoom(room[1]);
        seated.call("/room/mic/upperLowerMic", "roomId", room[0], "micIndex", "999", "action", "1");
        me.useInApp();
        Activity list = device.launch(FragmentActivity.class, new Intent());
        // The join controller drops taps within 2 s of its last one and outlives a test here (one
        // class loader, the clock starts again); a fresh app run has had no earlier tap.
        try {
            java.lang.reflect.Field tap = RoomJoinController.class.getDeclaredField("mPreClickTime");
            tap.setAccessible(true);
            tap.setLong(RoomJoinController.getInstance(), 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity activity = (RoomActivity) device.top();
        device.until("the seated user", 5000, () -> activity.chatRoomManager.getMicroInfoByUid(seated.id) != null);
        return activity;
    }

    static long coins(Member m) {
        return m.call("/item/gift/getPanelGiftList", "type", "ROOM").getAsJsonObject().get("coin").getAsLong();
    }

    @Test
    public void sendsAGiftToTheSeats() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Gift room");
        Member seated = Member.signUp();
        Member me = Member.signUp();
        me.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_1200");
        Device device = new Device();
        RoomActivity activity = enterWithSeated(device, owner, room, seated, me);

        activity.findViewById(com.valletro.fq.voice.R.id.room_bottom).findViewById(com.valletro.fq.voice.R.id.gift_iv).performClick();
        device.until("the gift panel", 5000, () -> activity.mGiftDialog != null && activity.mGiftDialog.isShowing());
        View panel = activity.mGiftDialog.getContentView();
        assertEquals("1200", ((TextView) panel.findViewById(R.id.amount_tv)).getText().toString());
        panel.findViewById(R.id.all_map_tv).performClick();
        panel.findViewById(R.id.send_tv).performClick();

        device.until("the new balance", 5000, () -> "1199".equals(((TextView) panel.findViewById(R.id.amount_tv)).getText().toString()));
        assertEquals(1199, coins(me));
        device.until("the gift line", 5000, () -> !activity.chatRoomManager.mMsgsGift.isEmpty());
        RoomScreenMsgModel line = activity.chatRoomManager.mMsgsGift.get(activity.chatRoomManager.mMsgsGift.size() - 1);
        assertEquals("Rose", line.giftName);
        assertEquals(seated.nickname, line.toRoomUserInfo.getNickname());
        assertTrue(activity.chatRoomManager.getMicroInfoByUid(seated.id).getCardiacVal() > 0);
    }
}
