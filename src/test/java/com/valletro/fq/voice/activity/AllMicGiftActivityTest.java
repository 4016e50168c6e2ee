package com.valletro.fq.voice.activity;

import android.widget.TextView;

import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

/** All-mic gift records: a gift to every seat is counted as a wave and listed for the day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllMicGiftActivityTest {

    @Test
    public void showsTheDaysWavesAndRecords() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("All mic room");
        Member seated = Member.signUp();
        Member second = Member.signUp();
        Member giver = Member.signUp();
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        second.call("/room/v2/info/joinRoom", "roomId", room[0]);
        second.call("/room/mic/upperLowerMic", "roomId", room[0], "micIndex", "999", "action", "1");
        giver.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "1", "toUid", seated.id, "toUid", second.id, "mark", "GIFT", "num", "1");

        RoomGiftTest.tapMenu(device, activity, R.string.menu_all_mic_attribution);
        device.until("the all-mic records", 5000, () -> device.top() instanceof AllMicGiftActivity);
        AllMicGiftActivity records = (AllMicGiftActivity) device.top();
        device.until("the day's waves", 5000, () -> "全麦 1 波".equals(((TextView) records.findViewById(R.id.all_mic_number)).getText().toString()));
        device.until("the day's record", 5000, () -> device.screenTexts().stream().anyMatch(t -> t.contains("Rosex1"))
                && device.screenTexts().stream().anyMatch(t -> t.startsWith(giver.nickname.substring(0, 4))));
    }
}
