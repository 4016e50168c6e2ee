package com.selnotor.live.mine.fragment;

import static org.junit.Assert.assertTrue;

import com.selnotor.live.Device;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.activity.ProfileActivity;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftWallFragmentTest {

    @Test
    public void giftWallCountsTheGiftsReceivedAndSent() {
        Device device = new Device();
        UserBean me = SignedIn.newUser(device, "Gwen", 1);
        Member kai = Member.signUp();
        String roomId = kai.createRoom("Gift room")[0];
        // two of Kai's bag gifts to me
        kai.call("/assets/gift/send", "roomId", roomId, "giftId", "101", "toUid", me.getUid(), "num", "2", "mark", "PACKAGE");

        // as the room's user card opens it: the profile on its gift wall
        PageJumpUtils.jumpToProfile(me.getUid(), 1);
        device.until("my received gifts", 5000, () -> device.top() instanceof ProfileActivity
                && device.screenTexts().contains("1/9") && device.screenTexts().contains(" x2"));
        assertTrue(device.screenTexts().contains("Little bear"));
        device.top().finish();

        // Kai's wall: nothing received, the bears sent
        PageJumpUtils.jumpToProfile(kai.id, 1);
        device.until("Kai's received gifts", 5000, () -> device.top() instanceof ProfileActivity
                && device.screenTexts().contains("0/9"));
        ProfileActivity kais = (ProfileActivity) device.top();
        ((com.google.android.material.tabs.TabLayout) kais.findViewById(com.selnotor.live.mine.R.id.tab_layout)).getTabAt(3).select();
        device.until("Kai's sent gifts", 5000, () -> device.screenTexts().contains("1/9") && device.screenTexts().contains(" x2"));
    }
}
