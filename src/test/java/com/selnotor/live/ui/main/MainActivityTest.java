package com.selnotor.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.activity.WebActivity;
import com.selnotor.live.mine.fragment.MineFragment;
import com.selnotor.live.stub.entity.UserBean;
import com.valletro.fq.voice.fragment.HomeFragment;
import com.valletro.fq.voice.fragment.HomePartyFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Device device = new Device();

    private static <T extends Fragment> T shown(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static int visibleTabs(MainActivity main) {
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            n += f.isVisible() ? 1 : 0;
        }
        return n;
    }

    @Test
    public void afterLoginTheTabsSwitchTheirFragmentsAndRetapRefreshes() {
        MainActivity main = SignedIn.main(device, "Tabs");
        device.until("home tab", 5000, () -> shown(main, HomeFragment.class) != null);
        device.until("recommended people loaded", 5000, () -> HostApp.backend().hits("/user/index/Commend") > 0);

        int[] items = {R.id.nav_party, R.id.nav_message, R.id.nav_mine, R.id.nav_home};
        Class<?>[] fragments = {HomePartyFragment.class, RecentContactsFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            device.advance(100);
            assertTrue(fragments[i].getSimpleName(), shown(main, fragments[i].asSubclass(Fragment.class)) != null);
            assertEquals("one tab shows at a time", 1, visibleTabs(main));
        }

        // Re-tapping home reloads the recommended people; re-tapping party reloads its rooms (each
        // once its list is still and its header has closed, as a person sees it: a list refreshing
        // takes no second refresh, and the header's closing runs on after the state is None).
        int people = HostApp.backend().hits("/user/index/Commend");
        SmartRefreshLayout home = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager))
                .getAdapter()).getItem(0).getView().findViewById(com.selnotor.live.stub.R.id.smartRefreshLayout);
        device.until("home's list still", 5000, () -> home.getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.nav_home).performClick();
        device.until("home reloads", 5000, () -> HostApp.backend().hits("/user/index/Commend") > people);
        main.findViewById(R.id.nav_party).performClick();
        device.until("party rooms loaded", 5000, () -> HostApp.backend().hits("/room/list/getRoomListByTabId") > 0);
        device.until("party's list still", 5000, () -> shown(main, HomePartyFragment.class) != null && ((SmartRefreshLayout)
                shown(main, HomePartyFragment.class).getView().findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int rooms = HostApp.backend().hits("/room/list/getRoomListByTabId");
        main.findViewById(R.id.nav_party).performClick();
        device.until("party reloads", 5000, () -> HostApp.backend().hits("/room/list/getRoomListByTabId") > rooms);
    }

    @Test
    public void pushExtrasOpenTheChatAndTheTargetPage() {
        SignedIn.newUser(device, "Pushed");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("push", "100001")
                .putExtra("payload", "{\"type\":1,\"name\":\"Event\",\"jumpContent\":\"" + HostApp.backend().baseUrl() + "page/event\"}");
        device.launch(MainActivity.class, intent);
        device.until("chat and page open", 5000,
                () -> device.opened(WebActivity.class) != null && device.opened(P2PMessageActivity.class) != null);
        assertEquals("100001", device.opened(P2PMessageActivity.class).getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertEquals(HostApp.backend().baseUrl() + "page/event", device.opened(WebActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aPushedPartyTabBannerAndTheHomeRoomsMoreOpenThePartyTab() {
        // A banner whose jump is party tab 3 ("Games") arrives in a push, before the main screen exists.
        SignedIn.newUser(device, "Jumper");
        MainActivity main = device.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("payload", "{\"type\":2,\"name\":\"Games\",\"jumpContent\":\"3\"}"));
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        device.until("party tab on its third tab", 5000, () -> shown(main, HomePartyFragment.class) != null
                && ((ViewPager) shown(main, HomePartyFragment.class).requireView().findViewById(R.id.view_pager)).getCurrentItem() == 2);
        assertEquals(R.id.nav_party, bar.getSelectedItemId());
        assertEquals(1, visibleTabs(main));

        // Back on home, the rooms strip's "More" opens the party tab.
        main.findViewById(R.id.nav_home).performClick();
        device.until("rooms strip", 5000, () -> main.findViewById(R.id.item_room_more) != null && main.findViewById(R.id.item_room_more).isShown());
        main.findViewById(R.id.item_room_more).performClick();
        device.advance(100);
        assertTrue(shown(main, HomePartyFragment.class) != null);
        assertEquals(1, visibleTabs(main));
        assertEquals(R.id.nav_party, bar.getSelectedItemId());
    }

    @Test
    public void aMessageFromAnotherAccountRaisesTheUnreadBadge() {
        UserBean other = SignedIn.newUser(device, "Writer");
        MainActivity main = SignedIn.main(device, "Badge");
        UserBean me = com.selnotor.live.stub.utils.UserUtils.getUserBaseInfo();
        View badge = main.findViewById(R.id.unread_msg);
        assertFalse(badge.isShown());

        // The other user writes twice from their own phone.
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo(other.getUid(), other.getYxtoken()));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "hi"), false);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.getUid(), SessionTypeEnum.P2P, "there?"), false);
        auth.login(new LoginInfo(me.getUid(), me.getYxtoken()));

        device.until("badge", 5000, badge::isShown);
        assertEquals("2", ((TextView) badge).getText().toString());

        // Seen: over the messages tab, drawn above the bar (not under its elevation), big enough to read.
        Rect seen = new Rect(), tab = new Rect();
        assertTrue(badge.getGlobalVisibleRect(seen));
        main.findViewById(R.id.nav_message).getGlobalVisibleRect(tab);
        assertTrue("over the messages tab", tab.contains(seen.centerX(), seen.centerY()));
        assertTrue("drawn over the bar", badge.getZ() > main.findViewById(R.id.navigation).getZ());
        float dp = main.getResources().getDisplayMetrics().density;
        assertTrue("readable", seen.width() >= 16 * dp && seen.height() >= 16 * dp && ((TextView) badge).getTextSize() >= 10 * dp);
    }
}
