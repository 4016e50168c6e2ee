/*
 * A Robolectric test of RecentContactsFragment, hosted in a plain FragmentActivity. After the
 * other account sends two texts to "me", the row must show the sender's name, the last text and an
 * unread count of 2. Tapping the row must open P2PMessageActivity with the history and bring the
 * total unread count to 0. After returning to the list, the count "2" must be gone.
 */
package com.netease.nim.uikit.business.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentContactsTest {

    /**
     * The messages list (the fragment of the main screen's messages tab) shows who wrote, with the
     * last message and the unread count; opening the chat reads it.
     */
    @Test
    public void messagesListShowsContactAndOpeningItClearsUnread() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Bella");
        ImUsers.Account me = ImUsers.register(device, "Adam");
        ImUsers.setUp(device, me);
        FragmentActivity main = device.launch(FragmentActivity.class, new Intent());
        // commitNow attaches the fragment synchronously, before the messages are sent.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecentContactsFragment()).commitNow();

        ImUsers.actAs(other, me, () -> {
            MsgService msg = NIMClient.getService(MsgService.class);
            // Two messages are sent so the row shows the second as the last message and the unread
            // count reads "2".
            msg.sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "hello there"), false);
            msg.sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "are you in?"), false);
        });
        device.until("the contact row", 3000, () -> device.screenTexts().contains("are you in?"));
        assertTrue(device.screenTexts().contains("Bella"));
        // The "2" is the unread badge for the two messages.
        assertTrue(device.screenTexts().contains("2"));

        // The list is searched from the host window's decor view, where the fragment was added.
        ImUsers.findList(main.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        assertTrue(device.screenTexts().contains("hello there"));
        // Opening the chat marks the conversation read, so no unread messages remain anywhere.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        device.top().finish();
        device.until("back on the list", 3000, () -> device.top() == main);
        // The badge text must no longer appear once the list is shown again.
        assertFalse(device.screenTexts().contains("2"));
    }
}
