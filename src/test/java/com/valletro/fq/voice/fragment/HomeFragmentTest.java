package com.valletro.fq.voice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.activity.ProfileActivity;
import com.selnotor.live.ui.main.MainActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFragmentTest {

    private final Device device = new Device();

    /** The room screen is not opened here, so the user leaves the joined room as the room would. */
    @org.junit.After
    public void leaveRoom() {
        com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().quitRoom();
    }

    /** The row of a list (the RecyclerView's child) that shows text, or null. */
    public static View row(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static HomePartyFragment party(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePartyFragment && f.isVisible()) {
                return (HomePartyFragment) f;
            }
        }
        return null;
    }

    @Test
    public void homeTabsAndRecommendedPeople() {
        MainActivity main = SignedIn.main(device, "Home");
        ViewPager pager = main.findViewById(R.id.view_pager);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        device.until("home tabs", 5000, () -> tabs.getTabCount() == 5);
        List<String> names = new ArrayList<>();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
            pages.add(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(Arrays.asList("Recommend", "Play", "Party", "Events", "Online"), names);
        assertEquals(Arrays.asList(HomeRecommendFragment.class, KaiHeiFragment.class, GeBoFragment.class,
                PromotionsFragment.class, OnlineFragment.class), pages);

        // Recommended people (seeded accounts), a tap opens the profile, the chat button a chat.
        device.until("people", 5000, () -> row(device.screen(), "Luna") != null);
        row(device.screen(), "Luna").performClick();
        // The profile page itself is the mine screens' job: here only that the tap opens it.
        assertEquals("100001", device.untilAsked(ProfileActivity.class, 5000).getStringExtra("uid"));
        row(device.screen(), "Kai").findViewById(R.id.item_conversation).performClick();
        device.until("chat", 5000, () -> device.top() instanceof P2PMessageActivity);
        assertEquals("100002", device.top().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void partyListsJoinARoomAndCreateOne() {
        MainActivity main = SignedIn.main(device, "Party");
        main.findViewById(com.selnotor.live.R.id.nav_party).performClick();
        device.until("rooms of the first tab", 5000, () -> party(main) != null && row(party(main).getView(), "Luna's room") != null);
        HomePartyFragment party = party(main);

        // The create button: a user without a room is told so and goes on to room creation.
        party.getView().findViewById(R.id.room_iv).performClick();
        device.until("no-room notice", 5000, () -> device.screen().findViewById(R.id.tv_sure) != null
                && device.screen().findViewById(R.id.tv_sure).isShown());
        device.screen().findViewById(R.id.tv_sure).performClick();
        assertEquals("0", device.untilAsked(com.valletro.fq.voice.activity.RoomCreateActivity.class, 5000).getStringExtra("roomId"));
        device.advance(2100);   // the join button's double-tap guard

        // A tap joins the room (the room screen itself is the room's job: here only that it opens).
        int joins = HostApp.backend().hits("/room/v2/info/joinRoom");
        row(party.getView(), "Luna's room").performClick();
        device.untilAsked(RoomActivity.class, 8000);
        assertTrue(HostApp.backend().hits("/room/v2/info/joinRoom") > joins);
        assertEquals("200001", com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId);
    }

    /** The page the interest screen shows. */
    private View interestPage() {
        ViewPager pager = device.top().findViewById(R.id.view_pager);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The shown page of the home pager. */
    private static View page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(i);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void gamingGeBoOnlineAndPromotionTabs() {
        MainActivity main = SignedIn.main(device, "Gamer");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        device.until("home tabs", 5000, () -> tabs.getTabCount() == 5);

        // Gaming: an interest opens the people of that interest.
        device.until("interests", 5000, () -> page(main, 1) != null && row(page(main, 1), "Singing") != null);
        row(page(main, 1), "Singing").performClick();
        device.until("interest page", 5000, () -> device.top() instanceof com.valletro.fq.voice.activity.InterestRoomActivity);
        assertEquals(1, device.top().getIntent().getIntExtra("labelId", 0));
        device.until("singers", 5000, () -> row(interestPage(), "Luna") != null && row(interestPage(), "Iris") != null);
        assertTrue(row(interestPage(), "Kai") == null);
        device.top().finish();
        device.until("back home", 5000, () -> device.top() == main);

        // GeBo: its rooms, a tap joins.
        device.until("gebo rooms", 5000, () -> page(main, 2) != null && row(page(main, 2), "Iris's room") != null);
        row(page(main, 2), "Iris's room").performClick();
        device.untilAsked(RoomActivity.class, 8000);
        assertEquals("200005", com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId);

        // Online: people signed in now, this user among none (the list is of others).
        device.until("online people", 5000, () -> page(main, 4) != null && row(page(main, 4), "Luna") != null);
        assertTrue(row(page(main, 4), "Gamer") == null);

        // Promotions: a promotion opens its target page.
        device.until("promotions", 5000, () -> page(main, 3) != null && row(page(main, 3), "Weekly event") != null);
        row(page(main, 3), "Weekly event").performClick();
        device.until("the promotion's web page", 5000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.selnotor.live.stub.support.dialog.WebAdvDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
