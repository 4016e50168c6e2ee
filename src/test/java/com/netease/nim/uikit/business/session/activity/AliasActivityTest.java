/*
 * Drives the alias (remark name) flow end to end under Robolectric. Device runs the activity stack
 * and waits in real time, while ImUsers registers accounts, logs the test user in, and acts or
 * calls the backend as a given account. The single test reaches a chat from the messages tab and
 * saves an alias through the alias page. It then checks the alias in the IM friend record, in the
 * backend's user info and on screen, and logs out on the backend to see a second save refused.
 * openAliasPage serves both saves and needs a chat on top, because it clicks the chat's "More"
 * text.
 */
package com.netease.nim.uikit.business.session.activity;

import static com.netease.nim.uikit.business.session.activity.FoldMsgActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.netease.nim.uikit.ImUsers;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliasActivityTest {

    /**
     * From the chat's "More": a remark name is saved on the backend and as the IM friend's alias, and
     * the chat title and the messages tab show it; a refused save changes nothing.
     */
    @Test
    public void aliasIsSavedAndShownWhereNamesShow() {
        Device device = new Device();
        // Both accounts are registered before setUp logs the device in as me; other exists here to
        // send the message that creates the conversation.
        ImUsers.Account other = ImUsers.register(device, "Nora");
        ImUsers.Account me = ImUsers.register(device, "Otto");
        ImUsers.setUp(device, me);
        MainActivity main = device.launch(MainActivity.class, new Intent());
        // The message is sent as the other account to me, so the messages tab has a recent contact
        // to open.
        ImUsers.actAs(other, me, () -> NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "hi Otto"), false));
        main.findViewById(com.selnotor.live.R.id.nav_message).performClick();
        device.until("the messages tab", 3000, () -> device.screenTexts().contains("hi Otto"));
        // Position 0 is expected to hold the conversation just created; clicking its row opens the
        // P2P chat.
        ImUsers.findList(main.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        P2PMessageActivity chat = (P2PMessageActivity) device.top();
        // With no alias yet, the chat shows the other account's nickname, which the assertFalse
        // after saving relies on.
        assertTrue(device.screenTexts().contains("Nora"));

        AliasActivity page = openAliasPage(device);
        ((EditText) page.findViewById(R.id.alias_edit)).setText("Bestie");
        page.findViewById(R.id.tv_ok).performClick();
        // The wait compares with the same chat instance, so it holds only once the alias page has
        // finished and this chat is on top again.
        device.until("back in the chat", 5000, () -> device.top() == chat);
        assertTrue(device.screenTexts().contains("Bestie"));
        assertFalse(device.screenTexts().contains("Nora"));
        // The alias is checked in three places: on screen, in the IM SDK's friend record, and in
        // the backend's userInfo answer as seen by me.
        assertEquals("Bestie", NIMClient.getService(FriendService.class).getFriendByAccount(other.uid()).getAlias());
        UserBean seen = ImUsers.callAs(device, me, api -> api.userInfo(other.uid(), 0));
        assertEquals("Bestie", seen.getAlias());

        // Logged out on the backend: the save is refused with the server's word; the alias stays.
        ImUsers.callAs(device, me, api -> api.logout());
        // The reopened page is prefilled with the saved alias.
        AliasActivity again = openAliasPage(device);
        assertEquals("Bestie", ((EditText) again.findViewById(R.id.alias_edit)).getText().toString());
        ((EditText) again.findViewById(R.id.alias_edit)).setText("Nobody");
        again.findViewById(R.id.tv_ok).performClick();
        // String.valueOf turns a missing toast into "null", so the condition stays false until the
        // backend's refusal text is shown.
        device.until("the refusal", 5000, () -> "Please log in again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused save must leave the IM friend alias as it was.
        assertEquals("Bestie", NIMClient.getService(FriendService.class).getFriendByAccount(other.uid()).getAlias());

        // Device's step destroys finishing activities and resumes the one below, so main comes
        // back on top and its list must now show the alias.
        again.finish();
        chat.finish();
        device.until("the messages tab", 3000, () -> device.top() == main);
        assertTrue(device.screenTexts().contains("Bestie"));
    }

    /** The chat's "More" -> "Set alias". */
    private static AliasActivity openAliasPage(Device device) {
        // This click is the text lookup shared from FoldMsgActivityTest, and it throws if "More"
        // is not on screen.
        click(device, "More");
        // The short advance lets the menu show before its list is searched.
        device.advance(100);
        // screen() returns a showing dialog's window first, so findList searches the menu, whose
        // first row is taken as "Set alias".
        ImUsers.findList(device.screen()).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the alias page", 3000, () -> device.top() instanceof AliasActivity);
        return (AliasActivity) device.top();
    }
}
