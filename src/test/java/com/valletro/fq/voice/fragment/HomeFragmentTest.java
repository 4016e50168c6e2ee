/*
 * Robolectric tests that sign in as a named user to MainActivity and drive its home screen. They
 * cover the five tab pages, the party list, the paged recommend list with its voice intro, the
 * rank page and the promotion float. Each tap is checked by the screen or Intent it leads to, by
 * the backend path it hits, or by the room id held by the ChatRoomMessageObserver singleton. The
 * helpers row, page, party and interestPage give null rather than throwing while the screen is not
 * ready, which lets them sit inside device.until conditions. The room is quit after each test
 * because several tests join one and assert its id.
 */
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

/**
 * A tall 400x1600dp screen: row only finds views that are shown, and a RecyclerView lays out only
 * the rows that fit, so the height lets more rows be found without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test drives its own Device.
     */
    private final Device device = new Device();

    /** The room screen is not opened here, so the user leaves the joined room as the room would. */
    @org.junit.After
    public void leaveRoom() {
        // Runs after every test, passed or failed; the observer is reached through getInstance
        // rather than the Device, and the room tests assert its roomId, so quitting here keeps one
        // test's room out of the next.
        com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().quitRoom();
    }

    /** The row of a list (the RecyclerView's child) that shows text, or null. */
    public static View row(View root, String text) {
        // Pre-order search: a TextView matches only when it is shown and its text equals text
        // exactly, so with contentEquals "Luna" does not match "Luna's room".
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs to the ancestor whose parent is the RecyclerView, the item root: a TextView
            // in a LinearLayout in a RecyclerView gives the LinearLayout, so later findViewById
            // calls search that one row; reaching the window root, whose parent is not a View,
            // ends the climb.
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            // A matching text outside any RecyclerView gives null from this call only, and the
            // caller's loop goes on to the next sibling.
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
        // row(null, text) also ends here, since null fails both instanceof checks, so a page with
        // no view yet is simply no match.
        return null;
    }

    private static HomePartyFragment party(MainActivity main) {
        // getFragments lists only fragments added directly to the activity's manager, and
        // isVisible needs the fragment added, not hidden and its view attached and shown, so this
        // stays null until the party page is on screen.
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
        // Tabs are awaited before being read, since the count must reach 5 first.
        device.until("home tabs", 5000, () -> tabs.getTabCount() == 5);
        List<String> names = new ArrayList<>();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
            // Only the class is compared here; page and ranked below call getItem(i).getView() and
            // so rely on getItem returning the fragment the pager attached, as a freshly built one
            // would have no view.
            pages.add(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // Titles and page classes are compared index by index, so the tab order and the pager
        // order must agree.
        assertEquals(Arrays.asList("Recommend", "Play", "Party", "Events", "Online"), names);
        assertEquals(Arrays.asList(HomeRecommendFragment.class, KaiHeiFragment.class, GeBoFragment.class,
                PromotionsFragment.class, OnlineFragment.class), pages);

        // Recommended people (seeded accounts), a tap opens the profile, the chat button a chat.
        device.until("people", 5000, () -> row(device.screen(), "Luna") != null);
        // The click goes to the item root, so the row's own click listener handles it.
        row(device.screen(), "Luna").performClick();
        // The profile page itself is the mine screens' job: here only that the tap opens it.
        assertEquals("100001", device.untilAsked(ProfileActivity.class, 5000).getStringExtra("uid"));
        // findViewById on the row keeps the lookup inside Kai's row, so another row's chat button
        // cannot be hit.
        row(device.screen(), "Kai").findViewById(R.id.item_conversation).performClick();
        device.until("chat", 5000, () -> device.top() instanceof P2PMessageActivity);
        assertEquals("100002", device.top().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        // Titled with the name the IM service holds, not the account id.
        assertTrue(device.screenTexts().contains("Kai"));
    }

    @Test
    public void partyListsJoinARoomAndCreateOne() {
        MainActivity main = SignedIn.main(device, "Party");
        // This nav id comes from the com.selnotor.live library's R, not this app's.
        main.findViewById(com.selnotor.live.R.id.nav_party).performClick();
        // party(main) is asked anew on each check, so the wait holds until the fragment is visible
        // and its list shows the room row.
        device.until("rooms of the first tab", 5000, () -> party(main) != null && row(party(main).getView(), "Luna's room") != null);
        // Kept for the rest of the test; later lookups go through this fragment's view.
        HomePartyFragment party = party(main);

        // The create button: a user without a room is told so and goes on to room creation.
        party.getView().findViewById(R.id.room_iv).performClick();
        // Both conditions are needed: findViewById alone could find a tv_sure that is not on
        // screen.
        device.until("no-room notice", 5000, () -> device.screen().findViewById(R.id.tv_sure) != null
                && device.screen().findViewById(R.id.tv_sure).isShown());
        device.screen().findViewById(R.id.tv_sure).performClick();
        // roomId "0" is what a user without a room is sent on to creation with.
        assertEquals("0", device.untilAsked(com.valletro.fq.voice.activity.RoomCreateActivity.class, 5000).getStringExtra("roomId"));
        device.advance(2100);   // the join button's double-tap guard

        // A tap joins the room (the room screen itself is the room's job: here only that it opens).
        int joins = HostApp.backend().hits("/room/v2/info/joinRoom");
        row(party.getView(), "Luna's room").performClick();
        device.untilAsked(RoomActivity.class, 8000);
        assertTrue(HostApp.backend().hits("/room/v2/info/joinRoom") > joins);
        // 200001 is the room Luna's room row must lead to; the recommend test later expects the
        // same id.
        assertEquals("200001", com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId);
    }

    /** The page the interest screen shows. */
    private View interestPage() {
        // device.top() is the interest screen here; null until its pager has an adapter with
        // pages, and row of null is null, so the caller's wait just goes on.
        ViewPager pager = device.top().findViewById(R.id.view_pager);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        // Uses the FragmentStatePagerAdapter's fragment for the current item; its view may still
        // be null, which row treats as no match.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The shown page of the home pager, or null before the tabs are there. */
    private static View page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // i must be below the page count: page 4 needs all five pages.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() <= i) {
            return null;
        }
        // Each call selects the page as a side effect, so the tab shown follows the last page
        // asked for.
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
        // getIntExtra defaults to 0, so a missing labelId fails too; Singing must be label 1.
        assertEquals(1, device.top().getIntent().getIntExtra("labelId", 0));
        device.until("singers", 5000, () -> row(interestPage(), "Luna") != null && row(interestPage(), "Iris") != null);
        // Kai must be absent from the singers, so the list is filtered by interest rather than
        // showing everyone.
        assertTrue(row(interestPage(), "Kai") == null);
        device.top().finish();
        // finish is not awaited by itself, so the test waits for main to be on top again before
        // reading its pages.
        device.until("back home", 5000, () -> device.top() == main);

        // GeBo: its rooms, a tap joins.
        device.until("gebo rooms", 5000, () -> page(main, 2) != null && row(page(main, 2), "Iris's room") != null);
        row(page(main, 2), "Iris's room").performClick();
        device.untilAsked(RoomActivity.class, 8000);
        assertEquals("200005", com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId);

        // Online: people signed in now, this user among none (the list is of others).
        device.until("online people", 5000, () -> page(main, 4) != null && row(page(main, 4), "Luna") != null);
        // The signed-in user, Gamer, must not be listed among the online people.
        assertTrue(row(page(main, 4), "Gamer") == null);

        // Promotions: a promotion opens its target page.
        device.until("promotions", 5000, () -> page(main, 3) != null && row(page(main, 3), "Weekly event") != null);
        // The time text must be two dates, each four, two and two digits split by dots, joined by
        // a dash.
        assertTrue(((TextView) row(page(main, 3), "Weekly event").findViewById(R.id.tv_promotion_time)).getText().toString()
                .matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));
        row(page(main, 3), "Weekly event").performClick();
        // ShadowDialog.getLatestDialog is the last dialog Robolectric saw; it must be a
        // WebAdvDialog and showing.
        device.until("the promotion's web page", 5000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.selnotor.live.stub.support.dialog.WebAdvDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterPagesBringAPersonInARoomWhoseVoiceIntroPlaysAndWhoseRoomATapJoins() {
        // A random six-character suffix makes the name unique among users left by other tests, so
        // row(…, name) finds only this singer.
        String name = "Singer" + java.util.UUID.randomUUID().toString().substring(0, 6);
        com.selnotor.live.stub.entity.UserBean singer = SignedIn.newUser(device, name);
        // The signature call is given a clip path; the singer's signatureUrl is read back below to
        // play the voice intro.
        SignedIn.request(device, com.selnotor.live.stub.network.HttpHelper.getRetrofitApi().signature("seed/music0.wav", "1", 1));
        java.util.Map<String, Object> join = new java.util.HashMap<>();
        join.put("roomId", "200001");
        // Joining room 200001 makes the singer a person in a room: later the row must show
        // party_layout and a tap must join 200001.
        SignedIn.request(device, com.selnotor.live.stub.network.HttpHelper.getRetrofitApi().joinRoom(join));
        // More than one page of 20 people for the next user, whatever other tests left.
        int others = SignedIn.request(device, com.selnotor.live.stub.network.HttpHelper.getRetrofitApi().getRecommend(1, 20)).pageInfo.getTotalNum();
        for (int i = others; i < 20; i++) {
            SignedIn.newUser(device, "Crowd" + i);
        }

        MainActivity main = SignedIn.main(device, "Listener");
        device.until("recommended people", 5000, () -> page(main, 0) != null && row(page(main, 0), "Luna") != null);
        com.selnotor.live.stub.view.refreshlayout.RefreshLayout list = page(main, 0).findViewById(R.id.layout);
        com.valletro.fq.voice.adapter.HomeRecommendAdapter people = (com.valletro.fq.voice.adapter.HomeRecommendAdapter) list.getRecyclerView().getAdapter();
        // The first load holds exactly one page of 20.
        assertEquals(20, people.getData().size());
        // Pulling up at the end (once the list is still) brings the next page of 20, other people than the pages before.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = list.findViewById(com.selnotor.live.stub.R.id.smartRefreshLayout);
        // Each round records the size, waits for the refresh layout to be idle, scrolls to the
        // last item, lets 100 ms pass, drags up and waits for the list to grow, until the singer
        // is listed.
        do {
            int shown = people.getData().size();
            device.until("the list still", 5000, () -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            list.getRecyclerView().scrollToPosition(people.getItemCount() - 1);
            device.advance(100);
            pullUp(list);
            device.until("the next page", 5000, () -> people.getData().size() > shown);
        } while (index(people, singer.getUid()) < 0);
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (com.selnotor.live.stub.entity.UserListBean p : people.getData()) {
            // Set.add returns false for an id already seen, so a person on two pages fails with
            // that nickname.
            assertTrue("listed twice: " + p.getNickname(), ids.add(p.getUserId()));
        }

        // Adapter positions count the header views before the data, so a data index is offset by
        // getHeaderLayoutCount: with one header, index 25 is position 26.
        list.getRecyclerView().scrollToPosition(people.getHeaderLayoutCount() + index(people, singer.getUid()));
        device.until("the singer's row", 5000, () -> row(page(main, 0), name) != null);
        View singerRow = row(page(main, 0), name);
        assertEquals(View.VISIBLE, singerRow.findViewById(R.id.party_layout).getVisibility());

        // The voice intro plays (the device knows the clip: one second long) and ends.
        String clip = people.getData().get(index(people, singer.getUid())).getSignatureUrl();
        // Robolectric's ShadowMediaPlayer needs to know a data source before playing it;
        // MediaInfo(1000, 0) is a 1000 ms clip with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(clip),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        singerRow.findViewById(R.id.voice_player).performClick();
        // The first wait shows playback started, the next that it stopped when the clip ended.
        device.until("the voice intro playing", 5000, () -> com.selnotor.live.stub.utils.AudioPlaybackManager.getInstance().isPlaying());
        device.until("the voice intro's end", 5000, () -> !com.selnotor.live.stub.utils.AudioPlaybackManager.getInstance().isPlaying());

        // A tap on the person in a room joins that room.
        singerRow.findViewById(R.id.item_recommend_header).performClick();
        device.untilAsked(RoomActivity.class, 8000);
        // The room joined must be the one the singer was put in.
        assertEquals("200001", com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId);
    }

    /** A finger drags up the list from near its bottom by half its height, as to pull up for more. */
    private void pullUp(View v) {
        int[] at = new int[2];
        // Window coordinates, since the events go to the root view, which routes them down to the
        // list and the SmartRefreshLayout around it.
        v.getLocationInWindow(at);
        // x is the list's horizontal middle, y 10 px above its bottom edge.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() - 10;
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a twentieth of the height further up: for a 1000 px list, 50
        // px a step and 500 px in all, where the UP lands.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * v.getHeight() / 20f, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - v.getHeight() / 2f, 0));
    }

    private static int index(com.valletro.fq.voice.adapter.HomeRecommendAdapter people, String userId) {
        for (int i = 0; i < people.getData().size(); i++) {
            // A data index, not an adapter position; -1 when the user is not listed.
            if (userId.equals(people.getData().get(i).getUserId())) {
                return i;
            }
        }
        return -1;
    }

    /** The names the rank page's shown list holds: its top three over the rows of the rest. */
    private static List<String> ranked(com.valletro.fq.voice.activity.RankActivity page) {
        // Reads the page the rank pager shows, which again needs getItem to return the attached
        // fragment.
        ViewPager pager = page.findViewById(R.id.view_pager);
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // The top three come from their own nickname views inside the list, in rank order, ahead
        // of the adapter's data, which holds the rest.
        for (int id : new int[]{R.id.tv_nickname_no1, R.id.tv_nickname_no2, R.id.tv_nickname_no3}) {
            names.add(((TextView) list.findViewById(id)).getText().toString());
        }
        for (com.selnotor.live.stub.entity.room.RoomUserBean u : ((com.valletro.fq.voice.adapter.RoomRankAdapter) list.getAdapter()).getData()) {
            names.add(u.getNickname());
        }
        return names;
    }

    /** Gifts received 13 days ago and today: the home page's rank icon opens the rank page, whose total list holds both receivers and whose weekly list only today's. */
    @Test
    public void rankIconOpensTheTotalAndWeeklyRanks() {
        // Three fresh members, so the receivers' nicknames come only from this test's gifts.
        com.valletro.fq.voice.Member giver = com.valletro.fq.voice.Member.signUp();
        com.valletro.fq.voice.Member earlier = com.valletro.fq.voice.Member.signUp();
        com.valletro.fq.voice.Member today = com.valletro.fq.voice.Member.signUp();
        // createRoom gives an array whose first element is the room id.
        String room = giver.createRoom("Giving room")[0];
        giver.call("/assets/gift/send", "roomId", room, "giftId", "101", "toUid", earlier.id, "mark", "PACKAGE", "mic", "0", "num", "2");
        // Moves the room's gifts so far, the one to earlier, back 13 days (13 × 86,400,000 =
        // 1,123,200,000 ms); the gift to today is sent afterwards and stays current.
        HostApp.backend().backdateGifts(room, 13L * 24 * 3600 * 1000);
        giver.call("/assets/gift/send", "roomId", room, "giftId", "101", "toUid", today.id, "mark", "PACKAGE", "mic", "0", "num", "3");

        MainActivity main = SignedIn.main(device, "Ranker");
        // iv_rank is the rank icon on the home page.
        main.findViewById(R.id.iv_rank).performClick();
        device.until("the rank page", 5000, () -> device.top() instanceof com.valletro.fq.voice.activity.RankActivity);
        com.valletro.fq.voice.activity.RankActivity rank = (com.valletro.fq.voice.activity.RankActivity) device.top();
        device.until("the total rank with both", 5000, () -> ranked(rank).contains(earlier.nickname) && ranked(rank).contains(today.nickname));

        rank.findViewById(R.id.rank_selected).performClick();
        // Robolectric's shadow of the application keeps the latest PopupWindow, here the period
        // menu opened by rank_selected.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rank_day).performClick();
        device.until("the weekly rank with today's only", 5000, () -> ranked(rank).contains(today.nickname) && !ranked(rank).contains(earlier.nickname));
        assertEquals("Weekly", ((TextView) rank.findViewById(R.id.rank_current_selected)).getText().toString());
    }

    @Test
    public void promotionFloatOpensItsPage() {
        MainActivity main = SignedIn.main(device, "Promo");
        // The float must be shown, not only present in the page.
        device.until("the promotion float", 5000, () -> page(main, 0) != null && page(main, 0).findViewById(R.id.iv_promotion).isShown());
        page(main, 0).findViewById(R.id.iv_promotion).performClick();
        android.content.Intent web = device.untilAskedAction(android.content.Intent.ACTION_VIEW, 5000);
        // The data string doubles as the failure message, so a wrong URL is printed; it must start
        // with the backend's base URL followed by page/invite.
        assertTrue(web.getDataString(), web.getDataString().startsWith(HostApp.backend().baseUrl() + "page/invite"));
    }
}
