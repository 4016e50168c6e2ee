/*
 * Robolectric tests of a room's rank dialog. Fresh members join and give gifts through backend
 * calls, then the owner is put in the app and jumps into the room from a plain FragmentActivity
 * through RoomJoinController, and the rank opens from rank_user. The first test checks the receive
 * and send pages, the owner's own row and the online count. The second switches periods through
 * period, which taps an item of the latest PopupWindow, and reads the charm and coin totals from
 * the screen texts.
 */
package com.valletro.fq.voice.fragment;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentActivity;

import com.selnotor.live.Device;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;

import com.selnotor.live.HostApp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RoomRankOnlineDalogFragmentTest {

    /**
     * Made anew for each test, as JUnit builds one test instance per test method.
     */
    private final Device device = new Device();

    /** A member gives the owner a gift; the owner opens the room's rank: the owner tops the receive rank, and his own row says so, the member is on the online list. */
    @Test
    public void showsTheReceiveRankAndTheOnlineList() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Rank room");
        // other joins before giving, which puts two people in the room for the Online: 2 check.
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        other.call("/assets/gift/send", "roomId", room[0], "giftId", "101", "toUid", owner.id, "mark", "PACKAGE", "mic", "0", "num", "2");
        owner.useInApp();

        // A bare FragmentActivity serves as the screen that startJump starts the room from.
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity page = (RoomActivity) device.top();
        // The room's data must reach the observer before the rank button is tapped.
        device.until("the room data", 5000, () -> ChatRoomMessageObserver.getInstance().mRoomBean != null);
        device.advance(900);

        page.findViewById(R.id.rank_user).performClick();
        device.until("the receive rank with the owner first", 5000, () -> {
            TextView first = device.screen().findViewById(R.id.tv_nickname_no1);
            return first != null && owner.nickname.contentEquals(first.getText());
        });
        // both pages load at once; once the sent one has come too, my own row still reads the received page shown
        View rank = (View) device.screen().findViewById(R.id.rank_selected).getParent().getParent();
        ViewGroup pages = rank.findViewById(R.id.view_pager);
        device.until("the send rank with the giver", 5000, () -> pages.getChildCount() == 2
                && other.nickname.contentEquals(((TextView) pages.getChildAt(1).findViewById(R.id.tv_nickname_no1)).getText()));
        // The owner tops the receive rank, so his own row's number must equal the first place's
        // desc on the receive page, even after the send page has loaded.
        assertEquals(((TextView) pages.getChildAt(0).findViewById(R.id.tv_desc_no1)).getText().toString(),
                ((TextView) rank.findViewById(R.id.number_tv)).getText().toString());
        ((TabLayout) rank.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The owner sent nothing, so on the send tab his own row reads 0 coins.
        device.until("my own row on the send page", 5000, () -> "0 coins".contentEquals(((TextView) rank.findViewById(R.id.number_tv)).getText()));
        device.until("the online list with both", 5000, () -> device.screenTexts().contains("Online: 2"));
    }

    /** Opens the rank's period menu and picks one period. */
    private void period(int item) {
        // Opening the menu makes it the latest PopupWindow, whose item is then clicked.
        device.screen().findViewById(R.id.rank_selected).performClick();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
    }

    /** Gifts from 13 and 3 days ago and from now: the day, week and month ranks each count their own, received and sent alike. */
    @Test
    public void ranksByDayWeekAndMonth() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Period room");
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        // 86,400,000 ms.
        long day = 24L * 3600 * 1000;
        // Each pair is the units sent, then the days the room's gifts are moved back after that
        // send; the moves add up, so the first gift ends 10 + 3 = 13 days ago, the second 3 days
        // ago and the last now.
        for (String[] gift : new String[][]{{"2", "10"}, {"2", "3"}, {"1", "0"}}) {
            other.call("/assets/gift/send", "roomId", room[0], "giftId", "101", "toUid", owner.id, "mark", "PACKAGE", "mic", "0", "num", gift[0]);
            HostApp.backend().backdateGifts(room[0], Long.parseLong(gift[1]) * day);
        }
        owner.useInApp();

        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity page = (RoomActivity) device.top();
        device.until("the room data", 5000, () -> ChatRoomMessageObserver.getInstance().mRoomBean != null);
        device.advance(900);

        page.findViewById(R.id.rank_user).performClick();
        // The expectations imply 5 per unit of gift 101: today holds 1 unit (5), the week adds the
        // 2 units of 3 days ago (15), and the month also the 2 of 13 days ago (25).
        device.until("today's receive rank", 5000, () -> device.screenTexts().contains("5 charm"));
        period(R.id.rank_week);
        device.until("this week's receive rank", 5000, () -> device.screenTexts().contains("15 charm"));
        period(R.id.rank_month);
        device.until("this month's receive rank", 5000, () -> device.screenTexts().contains("25 charm"));

        // the rank's own tabs (received, sent) sit beside its period menu
        View rank = (View) device.screen().findViewById(R.id.rank_selected).getParent();
        ((TabLayout) rank.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The send page counts the same gifts from the giver's side: 25 coins for the month, with
        // the giver listed.
        device.until("this month's send rank with the giver", 5000, () -> device.screenTexts().contains("25 coins")
                && device.screenTexts().contains(other.nickname));
        // Back to the day period, the send rank holds only today's single unit.
        period(R.id.rank_day);
        device.until("today's send rank", 5000, () -> device.screenTexts().contains("5 coins"));
    }
}
