package com.valletro.fq.voice.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.selnotor.live.Device;
import com.selnotor.live.mine.activity.RechargeActivity;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.valletro.fq.voice.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The room's first-recharge offer: the server's reminder to a newcomer who never bought coins leads to the recharge page. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class RoomActivityFirstRechargeTest {

    private final Device device = new Device();

    /** A new app process: no room joined yet. */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{RoomJoinController.class, com.selnotor.live.stub.controller.ChatRoomMessageObserver.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNeverRechargedNewcomerIsOfferedTheFirstRechargeOnEntering() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Offer room");
        Member.signUp().useInApp();
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);

        // the server reminds the newcomer, who never bought coins, of the first-recharge offer (chat-room message 1700)
        device.until("the offer", 5000, () -> offer() != null);
        Dialog offer = offer();
        offer.findViewById(com.selnotor.live.stub.R.id.recharge_go).performClick();
        device.until("the recharge page", 5000, () -> device.top() instanceof RechargeActivity);
        org.junit.Assert.assertFalse(offer.isShowing());
    }

    /** The first-recharge offer on the screen, or null. */
    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.selnotor.live.stub.R.id.recharge_go) != null) {
                return d;
            }
        }
        return null;
    }

    /** A user who never bought coins is offered the first recharge on entering a room; closes it, as for other jobs. */
    public static void closeOffer(Device device) {
        device.until("the first-recharge offer", 5000, () -> offer() != null);
        offer().findViewById(com.selnotor.live.stub.R.id.recharge_close).performClick();
    }
}
