package com.netease.nim.uikit.business.session.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageActionTest {

    private static final Uri PICTURE = Uri.parse("content://gallery.test/images/1");

    /** The device's gallery: its pictures are PNGs (their bytes are registered with the content resolver). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** A picked picture is uploaded, checked by the server and sent; a blocked sender gets the server's word and nothing goes out. */
    @Test
    public void pickedPictureIsUploadedCheckedAndSent() {
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PICTURE,
                () -> new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4}));
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Ivy");
        ImUsers.Account me = ImUsers.register(device, "Jack");
        ImUsers.setUp(device, me);
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);

        pick(device);
        device.until("the picture sent", 8000, () -> lastOf(other, me) != null);
        IMMessage got = lastOf(other, me);
        assertEquals(MsgTypeEnum.image, got.getMsgType());
        assertEquals(PICTURE.toString(), ((ImageAttachment) got.getAttachment()).getUrl());

        // The other person blocks me: the server check refuses, nothing more is sent.
        ImUsers.callAs(device, other, api -> api.addOrdelFriend(me.uid(), "1"));
        pick(device);
        device.until("the refusal", 8000, () -> "You have been blocked by this user".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ImUsers.actAs(other, me, () -> assertEquals(1,
                NIMClient.getService(MsgService.class).queryMessageList(me.uid(), SessionTypeEnum.P2P).size()));
    }

    private static IMMessage lastOf(ImUsers.Account other, ImUsers.Account me) {
        IMMessage[] last = new IMMessage[1];
        ImUsers.actAs(other, me, () -> last[0] = NIMClient.getService(MsgService.class).queryLastMessage(me.uid(), SessionTypeEnum.P2P));
        return last[0];
    }

    /** Taps "+" and picks the gallery's picture. */
    private static void pick(Device device) {
        Activity chat = device.top();
        for (View v : com.netease.nim.uikit.business.session.module.P2PChatTest.all(chat.findViewById(android.R.id.content))) {
            if (v instanceof Button && "+".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent().setData(PICTURE));
    }
}
