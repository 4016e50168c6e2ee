package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;

import com.selnotor.live.Device;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.dialog.RoomHeartValueDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The owner's seat tools: heart values from gifts shown and cleared, and a seat's countdown started. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomSeatHeartTimerTest {

    @Test
    public void clearsHeartValuesAndStartsACountdown() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Heart room");
        Member seated = Member.signUp();
        Member giver = Member.signUp();
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        MicroBean seat = activity.chatRoomManager.getMicroInfoByUid(seated.id);

        giver.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "2", "toUid", seated.id, "mark", "GIFT", "num", "3");
        device.until("the seat's heart value", 5000, () -> seat.getCardiacVal() == 30);

        RoomHeartValueDialog hearts = new RoomHeartValueDialog(activity);
        hearts.setDataMicroInfo(activity.chatRoomManager.microInfos);
        hearts.showAtBottom(room[0]);
        hearts.findViewById(R.id.clear_all).performClick();
        hearts.findViewById(R.id.submit).performClick();
        device.until("the cleared heart value", 5000, () -> seat.getCardiacVal() == 0);

        activity.showTimerDialog(seat.getIndex());
        Dialog timer = ShadowDialog.getLatestDialog();
        ((ViewGroup) timer.findViewById(R.id.timer_layout)).getChildAt(0).performClick();
        device.until("the seat's countdown", 5000, () -> seat.getCountDownTimes() == 60);
        assertEquals(60, seat.getCountDownEndTime() - System.currentTimeMillis() / 1000, 2);
    }
}
