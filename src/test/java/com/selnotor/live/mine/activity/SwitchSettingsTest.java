/*
 * Checks that five profile switches set from the settings sub-pages reach the server and the
 * locally stored user, and show again when the notification page is reopened. Two users sign in
 * one after the other, so the second becomes the current user. A message to the first gives the
 * current user a recent chat with a stranger, which turning folding on must mute. Each sub-page is
 * opened from SettingActivity, toggled and finished, and the next step waits for SettingActivity
 * to be on top again before tapping.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.utils.SPConstant;
import com.selnotor.live.stub.view.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchSettingsTest {

    /** Notification, noble, gift and interest switches from settings: saved on the server, stored, and shown again. */
    @Test
    public void switchesAreSavedAndReadBack() {
        Device device = new Device();
        UserBean stranger = SignedIn.throughLoginPresenter(device);
        UserBean me = SignedIn.throughLoginPresenter(device);
        // The P2P text to the stranger creates the recent session that folding acts on; the
        // advance lets the send settle before settings open.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(stranger.getUid(), SessionTypeEnum.P2P, "hi"), false);
        device.advance(50);
        SettingActivity setting = device.launch(SettingActivity.class, new Intent());

        setting.findViewById(R.id.notify_layout).performClick();
        device.until("notification settings", 3000, () -> device.top() instanceof MsgNotifySettingActivity);
        MsgNotifySettingActivity notify = (MsgNotifySettingActivity) device.top();
        ToggleButton push = notify.findViewById(R.id.msg_notice);
        // Push notices start on for a new user, so one tap turns them off and pushNotice must read
        // 0 below.
        assertTrue(push.isToggleOn());
        push.performClick();
        notify.findViewById(R.id.close_fold_msg).performClick();
        device.until("the stranger's chat is muted", 5000,
                () -> !NIMClient.getService(FriendService.class).isNeedMessageNotify(stranger.getUid()));
        notify.finish();

        device.until("settings", 3000, () -> device.top() == setting);
        setting.findViewById(R.id.gift_layout).performClick();
        device.until("gift settings", 3000, () -> device.top() instanceof GiftSettingActivity);
        assertTrue(device.top().findViewById(R.id.receive_gift_tv).isSelected());
        device.top().findViewById(R.id.send_gift_tv).performClick();
        device.advance(300);
        device.top().finish();

        device.until("settings", 3000, () -> device.top() == setting);
        setting.findViewById(R.id.interest_layout).performClick();
        device.until("interest settings", 3000, () -> device.top() instanceof SetInterestActivity);
        device.top().findViewById(R.id.close_recommend).performClick();
        device.advance(300);
        device.top().finish();

        device.until("settings", 3000, () -> device.top() == setting);
        setting.findViewById(R.id.noble_right_layout).performClick();
        device.until("noble rights", 3000, () -> device.top() instanceof NobleRightActivity);
        device.top().findViewById(R.id.btn_online_anonymous).performClick();
        device.advance(300);
        device.top().finish();


        UserBean server = SignedIn.fromServer(device, me.getUid());
        UserBean stored = KVUtils.getObject(SPConstant.USER_BASE_INFO_KEY, UserBean.class);
        // The same five values are checked on the bean fetched from the server and on the one kept
        // in KVUtils under USER_BASE_INFO_KEY, so a switch saved on only one side fails.
        for (UserBean b : new UserBean[]{server, stored}) {
            assertEquals(0, b.getPushNotice());
            assertEquals(1, b.getFoldStatus());
            assertEquals(1, b.getRoomOnlineAnonymousStatus());
            assertEquals(1, b.getGiftWallStatus());
            assertEquals(0, b.getInterestRecommend());
        }

        device.until("settings", 3000, () -> device.top() == setting);
        setting.findViewById(R.id.notify_layout).performClick();
        device.until("notification settings", 3000, () -> device.top() instanceof MsgNotifySettingActivity);
        // Reopening the page must show the saved state: push off and folding on.
        assertFalse(((ToggleButton) device.top().findViewById(R.id.msg_notice)).isToggleOn());
        assertTrue(((ToggleButton) device.top().findViewById(R.id.close_fold_msg)).isToggleOn());

        // With the IM session gone the recent chats can't be read: folding off is still stored.
        NIMClient.getService(AuthService.class).logout();
        // After the IM logout above, this tap switches folding back off, from 1 to 0.
        device.top().findViewById(R.id.close_fold_msg).performClick();
        device.until("folding off stored", 5000,
                () -> KVUtils.getObject(SPConstant.USER_BASE_INFO_KEY, UserBean.class).getFoldStatus() == 0);
    }
}
