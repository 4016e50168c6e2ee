package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.selnotor.live.Device;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.ArouterConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliasActivityTest {

    /** A remark name is saved on the backend and as the IM friend's alias, and the chat shows it; a refused save changes nothing. */
    @Test
    public void aliasIsSavedAndShownWhereNamesShow() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Nora");
        ImUsers.Account me = ImUsers.register(device, "Otto");
        ImUsers.setUp(device, me);

        ARouter.getInstance().build(ArouterConst.PAGE_ALIAS).withString("userId", other.uid())
                .navigation(RuntimeEnvironment.getApplication());
        device.until("the alias page", 3000, () -> device.top() instanceof AliasActivity);
        AliasActivity page = (AliasActivity) device.top();
        ((EditText) page.findViewById(R.id.alias_edit)).setText("Bestie");
        page.findViewById(R.id.tv_ok).performClick();
        device.until("the page closes", 5000, () -> page.isFinishing());

        assertEquals("Bestie", NIMClient.getService(FriendService.class).getFriendByAccount(other.uid()).getAlias());
        UserBean seen = ImUsers.callAs(device, me, api -> api.userInfo(other.uid(), 0));
        assertEquals("Bestie", seen.getAlias());
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        assertTrue(device.screenTexts().contains("Bestie"));

        // Logged out on the backend: the save is refused with the server's word; the alias stays.
        ImUsers.callAs(device, me, api -> api.logout());
        ARouter.getInstance().build(ArouterConst.PAGE_ALIAS).withString("userId", other.uid())
                .navigation(RuntimeEnvironment.getApplication());
        device.until("the alias page", 3000, () -> device.top() instanceof AliasActivity && device.top() != page);
        AliasActivity again = (AliasActivity) device.top();
        ((EditText) again.findViewById(R.id.alias_edit)).setText("Nobody");
        again.findViewById(R.id.tv_ok).performClick();
        device.until("the refusal", 5000, () -> "Please log in again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Bestie", NIMClient.getService(FriendService.class).getFriendByAccount(other.uid()).getAlias());
    }
}
