/*
 * Checks message folding. With fold turned on in the message settings, a conversation from an
 * account the user does not follow leaves the messages tab for a "Folded messages" entry, while a
 * followed account's conversation stays. The single test registers three accounts, follows one
 * through the backend, and has the other two send. It then turns fold on and works through the
 * fold page: ignore-all clears the unread count, a tap opens the chat, and a long press with
 * confirm deletes the recent contact. The package-private click helper, also used by
 * AliasActivityTest, finds a TextView by exact text on the current screen.
 */
package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.business.session.module.P2PChatTest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;
import com.selnotor.live.mine.activity.MsgNotifySettingActivity;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoldMsgActivityTest {

    /**
     * This is the messages tab label for the folded entry: it is absent before fold is on, and
     * later it is clicked to open the fold page.
     */
    private static final String FOLDED = "Folded messages";

    /**
     * Fold on in the message settings: a stranger's conversation leaves the messages tab for its
     * folded entry, whose page lists it; ignore-all reads them, a tap opens the chat, a long press deletes.
     */
    @Test
    public void foldedContactsListReadAllOpenAndDelete() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Kim");
        ImUsers.Account friend = ImUsers.register(device, "Lou");
        ImUsers.Account me = ImUsers.register(device, "Max");
        ImUsers.setUp(device, me);
        // Following friend through the backend as me keeps friend's conversation out of the fold.
        ImUsers.callAs(device, me, api -> api.attention_member(friend.uid(), "1"));
        // Two messages from the stranger give an unread count of 2, which the fold page later
        // shows.
        ImUsers.actAs(other, me, () -> {
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "one"), false);
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "two"), false);
        });
        ImUsers.actAs(friend, me, () -> NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "not folded"), false));
        MainActivity main = device.launch(MainActivity.class, new Intent());
        main.findViewById(com.selnotor.live.R.id.nav_message).performClick();
        // Waiting for "two", the stranger's latest text, shows the tab has loaded its recent
        // contacts.
        device.until("the messages tab", 3000, () -> device.screenTexts().contains("two"));
        assertFalse(device.screenTexts().contains(FOLDED));

        // Fold on: people I don't follow are folded.
        main.startActivity(new Intent(main, MsgNotifySettingActivity.class));
        device.until("the message settings", 3000, () -> device.top() instanceof MsgNotifySettingActivity);
        MsgNotifySettingActivity settings = (MsgNotifySettingActivity) device.top();
        // Clicking the switch turns fold on; the wait below polls FriendService until message
        // notify is off for the stranger.
        settings.findViewById(com.selnotor.live.mine.R.id.close_fold_msg).performClick();
        device.until("Kim folded", 5000, () -> !NIMClient.getService(FriendService.class).isNeedMessageNotify(other.uid()));
        settings.finish();
        // The entry is checked only once settings are gone and main is back on top.
        device.until("the messages tab with the folded entry", 3000,
                () -> device.top() == main && device.screenTexts().contains(FOLDED));
        // The stranger's text has left the tab, and the followed account's message is still there.
        assertFalse(device.screenTexts().contains("two"));
        assertTrue(device.screenTexts().contains("not folded"));

        click(device, FOLDED);
        device.until("the folded list", 3000, () -> device.top() instanceof FoldMsgActivity
                && device.screenTexts().contains("two"));
        FoldMsgActivity fold = (FoldMsgActivity) device.top();
        assertTrue(device.screenTexts().contains("Kim"));
        // "2" is the unread count of the stranger's two messages.
        assertTrue(device.screenTexts().contains("2"));
        assertFalse(device.screenTexts().contains("not folded"));

        // Ignore all: every folded conversation is read.
        fold.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).performClick();
        device.advance(100);
        click(device, "忽略折叠");
        device.advance(100);
        // The stranger's unread count drops to 0 while the total stays at 1 (the followed
        // account's message), so ignore-all read only folded conversations.
        assertEquals(0, NIMClient.getService(MsgService.class).queryRecentContact(other.uid(), SessionTypeEnum.P2P).getUnreadCount());
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        // A tap opens the chat.
        ImUsers.findList(fold.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        device.top().finish();
        device.until("back to the folded list", 3000, () -> device.top() == fold);

        // A long press deletes the conversation.
        ImUsers.findList(fold.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        device.advance(100);
        click(device, fold.getString(com.netease.nim.uikit.R.string.btn_confirm));
        device.advance(100);
        // Once deleted, queryRecentContact returns null and the name leaves the list.
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(other.uid(), SessionTypeEnum.P2P));
        assertFalse(device.screenTexts().contains("Kim"));
    }

    /**
     * Clicks the first TextView, Buttons included, in the pre-order of P2PChatTest.all whose text
     * equals text exactly, and stops at that one. If none matches it fails, listing the screen's
     * texts to show what was there instead.
     */
    static void click(Device device, String text) {
        for (View v : P2PChatTest.all(device.screen())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on " + device.screenTexts());
    }
}
