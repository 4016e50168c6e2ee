/*
 * Tests one-to-one chat opened the way profiles, lists and cards open it, through
 * NimUIKit.startP2PSession. The first test sends a text and, acting as the receiver, checks that
 * it arrived with fold flag "false" and push on, then waits for the reply. The second saves a
 * setting for the receiver before login, so the sender's fold check marks the message folded and
 * without push. It then logs the sender out on the backend, so the failed check keeps the text in
 * the input and sends nothing. The public static send, find and all helpers are the view search
 * that other tests reuse.
 */
package com.netease.nim.uikit.business.session.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    /** Chat with a person, send a text, get the answer. */
    @Test
    public void chatFromProfileSendsAndReceivesText() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Bella");
        ImUsers.Account me = ImUsers.register(device, "Adam");
        ImUsers.setUp(device, me);

        // What the chat buttons of profiles, lists and cards call.
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        assertTrue(device.screenTexts().contains("Bella"));

        EditText input = send(device, "hi Bella");
        // The input empties only once the send goes through, so the empty input is the signal to
        // check the screen and the receiver.
        device.until("the message sent", 5000, () -> input.getText().length() == 0);
        assertTrue(device.screenTexts().contains("hi Bella"));
        ImUsers.actAs(other, me, () -> {
            // actAs runs the block as the other account, so this reads that side's conversation
            // with me.
            List<IMMessage> got = NIMClient.getService(MsgService.class).queryMessageList(me.uid(), SessionTypeEnum.P2P);
            assertEquals(1, got.size());
            assertEquals("hi Bella", got.get(0).getContent());
            // The fold flag travels in the remote extension as the string "false", and an unfolded
            // message keeps push enabled.
            assertEquals("false", got.get(0).getRemoteExtension().get(CheckMessageTalkTimes.REMOTE_EXT_ISFOLD));
            assertTrue(got.get(0).getConfig().enablePush);
            NIMClient.getService(MsgService.class).sendMessage(
                    MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "hello Adam"), false);
        });
        device.until("the answer", 3000, () -> device.screenTexts().contains("hello Adam"));
    }

    /**
     * A person who folds strangers' messages gets them folded and without push; a failed fold
     * check sends nothing.
     */
    @Test
    public void foldedReceiverGetsMessageWithoutPushAndFailedCheckSendsNothing() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Cleo");
        ImUsers.Account me = ImUsers.register(device, "Dan");
        // The receiver saves this setting before me logs in; in this test it makes the receiver
        // fold my messages.
        ImUsers.callAs(device, other, api -> api.saveDistribute("1", 3));
        ImUsers.setUp(device, me);

        // What the chat buttons of profiles, lists and cards call.
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        EditText input = send(device, "psst");
        device.until("the message sent", 5000, () -> input.getText().length() == 0);
        ImUsers.actAs(other, me, () -> {
            IMMessage got = NIMClient.getService(MsgService.class).queryLastMessage(me.uid(), SessionTypeEnum.P2P);
            // A folded message carries "true" in the fold flag and goes out with push disabled.
            assertEquals("true", got.getRemoteExtension().get(CheckMessageTalkTimes.REMOTE_EXT_ISFOLD));
            assertFalse(got.getConfig().enablePush);
        });

        // Logged out on the backend: the fold check fails, so nothing goes out.
        ImUsers.callAs(device, me, api -> api.logout());
        // The returned input is the same EditText that send fills on this chat screen, so the
        // earlier reference still reads it.
        send(device, "anyone?");
        // A fixed wait is used because the check is that nothing changes: the text must stay in
        // the input.
        device.advance(1500);
        assertEquals("anyone?", input.getText().toString());
        // The receiver still holds only the first message.
        ImUsers.actAs(other, me, () -> assertEquals(1,
                NIMClient.getService(MsgService.class).queryMessageList(me.uid(), SessionTypeEnum.P2P).size()));
    }

    /**
     * Fills the first EditText on the screen and clicks the Button whose text is exactly "Send",
     * then returns the input so callers can wait for it to clear. It throws if no such button
     * exists; if there is no EditText, setText on the null result throws first.
     */
    public static EditText send(Device device, String text) {
        View root = device.screen();
        EditText input = find(root, EditText.class);
        input.setText(text);
        for (View v : all(root)) {
            if (v instanceof Button && "Send".contentEquals(((Button) v).getText())) {
                v.performClick();
                return input;
            }
        }
        throw new AssertionError("no send button");
    }

    /**
     * Returns the first view of cls in the pre-order of all, the root included, or null when none
     * matches.
     */
    public static <T extends View> T find(View root, Class<T> cls) {
        for (View v : all(root)) {
            if (cls.isInstance(v)) {
                return cls.cast(v);
            }
        }
        return null;
    }

    /**
     * Builds a pre-order list: the root, then each child's subtree by child index. Unlike
     * Device.screenTexts, it keeps views that are not visible.
     */
    public static List<View> all(View root) {
        List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
