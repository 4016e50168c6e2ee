package com.netease.nim.uikit.business.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentContactsTest {

    /** The messages tab lists who wrote, with the last message and unread count; opening the chat reads it. */
    @Test
    public void messagesTabShowsContactAndOpeningItClearsUnread() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Bella");
        ImUsers.Account me = ImUsers.register(device, "Adam");
        MainActivity main = ImUsers.signIn(device, me);

        ImUsers.actAs(other, me, () -> {
            MsgService msg = NIMClient.getService(MsgService.class);
            msg.sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "hello there"), false);
            msg.sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "are you in?"), false);
        });
        TextView badge = main.findViewById(R.id.unread_msg);
        device.until("the unread badge", 3000, () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        main.findViewById(R.id.nav_message).performClick();
        device.until("the contact row", 3000, () -> device.screenTexts().contains("are you in?"));
        assertTrue(device.screenTexts().contains("Bella"));
        assertTrue(device.screenTexts().contains("2"));

        RecyclerView list = ImUsers.findList(main.findViewById(R.id.container));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        assertTrue(device.screenTexts().contains("hello there"));
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        device.top().finish();
        device.until("back on the main screen", 3000, () -> device.top() == main);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
