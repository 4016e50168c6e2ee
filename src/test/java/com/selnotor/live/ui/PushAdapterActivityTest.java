package com.selnotor.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAdapterActivityTest {

    private final Device device = new Device();

    /** Opens a vendor push's deep link as the system does: through the manifest's filter. */
    private void openDeepLink(String sessionId) {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pushscheme://com.honor.push/deeplink?sessionID=" + sessionId + "&sessionType=P2P"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the deep link reaches the app", target);
        link.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        assertEquals(PushAdapterActivity.class.getName(), target.activityInfo.name);
        device.launch(PushAdapterActivity.class, link);
    }

    private String chatAccount() {
        P2PMessageActivity chat = device.opened(P2PMessageActivity.class);
        return chat == null ? null : chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT);
    }

    @Test
    public void deepLinkWhileTheAppRunsOpensTheChat() {
        SignedIn.main(device, "Alive");
        openDeepLink("100003");
        device.until("chat", 5000, () -> "100003".equals(chatAccount()));
        assertNull("the relay leaves no screen", device.opened(PushAdapterActivity.class));
        assertNull("no restart through the splash", device.opened(SplashActivity.class));
    }

    @Test
    public void deepLinkWithTheAppGoneStartsItAndOpensTheChat() {
        SignedIn.newUser(device, "Gone");
        openDeepLink("100004");
        device.until("splash", 5000, () -> device.top() instanceof SplashActivity);
        device.screen().findViewById(R.id.tv_sure).performClick();   // the privacy consent
        device.until("main screen and chat", 8000,
                () -> device.opened(MainActivity.class) != null && "100004".equals(chatAccount()));
    }

    @Test
    public void notificationTapOpensTheSendersChat() {
        UserBean other = SignedIn.newUser(device, "Sender");
        UserBean me = SignedIn.newUser(device, "Notified");
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo(other.getUid(), other.getYxtoken()));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "hello"), false);
        auth.login(new LoginInfo(me.getUid(), me.getYxtoken()));

        // The intent the IM SDK's notification carries to the entrance the app names.
        List<IMMessage> received = NIMClient.getService(MsgService.class).queryMessageList(other.getUid(), SessionTypeEnum.P2P);
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DemoCache.getNotificationConfig().notificationEntrance)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(received));
        assertEquals(OnePiexlActivity.class, DemoCache.getNotificationConfig().notificationEntrance);
        device.launch(OnePiexlActivity.class, tap);
        device.until("chat", 5000, () -> other.getUid().equals(chatAccount()));
    }
}
