/*
 * A Robolectric test of sending a picture from the P2P chat. Tapping "+" must ask for content with
 * ACTION_GET_CONTENT. The returned picture must reach the other account as an image message whose
 * URL is not the local Uri, and must show in both accounts' chats. After the other account blocks
 * "me" through the backend, a second pick must show the server's refusal toast and send nothing
 * more.
 */
package com.netease.nim.uikit.business.session.actions;

import com.selnotor.live.Photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ImageActionTest {

    /**
     * A picked picture is uploaded, checked by the server and sent, and shows on both sides; a
     * blocked sender gets the server's word and nothing goes out.
     */
    @Test
    public void pickedPictureIsUploadedCheckedAndSent() throws Exception {
        // A local picture Uri that is handed back as the result of the gallery request.
        Uri picture = Photos.newPicture("gallery");
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Ivy");
        ImUsers.Account me = ImUsers.register(device, "Jack");
        ImUsers.setUp(device, me);
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        // Kept so the test can later wait to come back to this same activity.
        Activity chat = device.top();

        pick(device, picture);
        // lastOf reads the conversation as the other account and returns null until something has
        // arrived.
        device.until("the picture sent", 8000, () -> lastOf(other, me) != null);
        IMMessage got = lastOf(other, me);
        assertEquals(MsgTypeEnum.image, got.getMsgType());
        // the IM service's copy, not my device's file
        assertNotEquals(picture.toString(), ((ImageAttachment) got.getAttachment()).getUrl());
        device.until("my picture shows", 5000, () -> showsPicture(chat));
        // the other person's chat with me shows it too
        ImUsers.login(other);
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), me.uid());
        // The new screen must differ from my chat, which confirms it is the other person's chat.
        device.until("their picture shows", 5000, () -> device.top() != chat && showsPicture(device.top()));
        device.top().finish();
        // Logs "me" back in after closing the other chat, before returning to my own screen.
        ImUsers.login(me);
        device.until("back in my chat", 3000, () -> device.top() == chat);

        // The other person blocks me: the server check refuses, nothing more is sent.
        ImUsers.callAs(device, other, api -> api.addOrdelFriend(me.uid(), "1"));
        pick(device, picture);
        // Waits for a toast with exactly this refusal text.
        device.until("the refusal", 8000, () -> "You have been blocked by this user".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count of 1 is the first picture, so the second pick added nothing.
        ImUsers.actAs(other, me, () -> assertEquals(1,
                NIMClient.getService(MsgService.class).queryMessageList(me.uid(), SessionTypeEnum.P2P).size()));
    }

    /** A picture row of the chat shows its picture. */
    private static boolean showsPicture(Activity chat) {
        for (View v : com.netease.nim.uikit.business.session.module.P2PChatTest.all(chat.findViewById(android.R.id.content))) {
            if (v instanceof ImageView && ((ImageView) v).getAdjustViewBounds() && v.isShown()
                    && ((ImageView) v).getDrawable() != null && ((ImageView) v).getDrawable().getIntrinsicWidth() > 0) {
                return true;
            }
        }
        return false;
    }

    private static IMMessage lastOf(ImUsers.Account other, ImUsers.Account me) {
        // A one-element array lets the lambda hand its result out, since it cannot assign a local
        // variable.
        IMMessage[] last = new IMMessage[1];
        ImUsers.actAs(other, me, () -> last[0] = NIMClient.getService(MsgService.class).queryLastMessage(me.uid(), SessionTypeEnum.P2P));
        return last[0];
    }

    /** Taps "+" and picks the gallery's picture. */
    private static void pick(Device device, Uri picture) {
        Activity chat = device.top();
        // Clicks every shown Button labelled "+", which opens the picker.
        for (View v : com.netease.nim.uikit.business.session.module.P2PChatTest.all(chat.findViewById(android.R.id.content))) {
            if (v instanceof Button && "+".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        // Takes the next activity the chat started for a result and asserts that it is a content
        // pick.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // Answers that request with RESULT_OK and the picture's Uri as data, as a gallery would.
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
    }
}
