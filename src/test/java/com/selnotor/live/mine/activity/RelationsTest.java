/*
 * Exercises the follow, fan and friend lists reached from the Mine tab. Follows from other members
 * or from the signed-in user are set up with direct backend calls, and the real screens are then
 * tapped through. list() and row() are the shared lookups: list() finds the RecyclerView inside a
 * fragment's RefreshLayout, and row() reaches a view inside a row that is already laid out. Where
 * it matters, results are checked both on screen and in the backend's answer. The fan test ends by
 * paging past twenty fans.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.mine.fragment.FollowFragment;
import com.selnotor.live.mine.fragment.FollowRoomFragment;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;
import com.selnotor.live.ui.main.MainActivity;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

    /** The list inside the page (a RefreshLayout) of the given fragment type. */
    static RecyclerView list(FragmentActivity activity, Class<?> page) {
        // Takes the first fragment of the requested type from the activity's fragment manager, so
        // in a pager only the matching page's view is searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return ((RefreshLayout) f.getView().findViewById(com.selnotor.live.mine.R.id.refresh_layout)).getRecyclerView();
            }
        }
        // Reaching here means no fragment of that type is attached, so the test fails with the
        // page's name instead of a null pointer later.
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // only pass positions they have already waited to see.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Mine tab → Follow: the followed user, Unfollow drops them; the Channel tab lists the followed rooms, Unfollow drops one, a tap on the other joins it. */
    @Test
    public void followsListUnfollowAndFollowedRooms() {
        Device device = new Device();
        Member other = Member.signUp();
        // The first element of createRoom's result is used as the room id. Two rooms owned by two
        // members let the test unfollow one and still join the other.
        String roomId = other.createRoom("Room of " + other.nickname)[0];
        Member third = Member.signUp();
        String room2 = third.createRoom("Room of " + third.nickname)[0];
        MainActivity main = SignedIn.main(device, "Fola", 1);
        // These follows are made through the API as the signed-in user, so the lists must show
        // them on their first load.
        SignedIn.request(device, HttpHelper.getRetrofitApi().attention_member(other.id, "1"));
        SignedIn.request(device, HttpHelper.getRetrofitApi().attentionroom(roomId, 1));
        SignedIn.request(device, HttpHelper.getRetrofitApi().attentionroom(room2, 1));

        main.findViewById(R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> main.findViewById(com.selnotor.live.mine.R.id.mine_follow) != null);
        main.findViewById(com.selnotor.live.mine.R.id.mine_follow).performClick();
        device.until("follows", 3000, () -> device.top() instanceof FollowAndFanActivity);
        FollowAndFanActivity follows = (FollowAndFanActivity) device.top();
        device.until("the followed user", 5000, () -> device.screenTexts().contains(other.nickname));
        ViewPager pager = follows.findViewById(com.selnotor.live.mine.R.id.view_pager);
        RecyclerView users = list(follows, FollowFragment.class);
        row(users, 0, com.selnotor.live.mine.R.id.follow_btn).performClick();
        device.until("the row is gone", 5000, () -> users.getAdapter().getItemCount() == 0);
        assertTrue(SignedIn.request(device, HttpHelper.getRetrofitApi().getBlackUserList(1, 1, 20)).data.isEmpty());

        // Page 1 of the pager is the followed-rooms list. Both rooms start there, and the one
        // named after the first member is unfollowed through the row's more-menu popup.
        pager.setCurrentItem(1);
        device.until("the followed room", 5000, () -> device.screenTexts().contains("Room of " + other.nickname));
        RecyclerView rooms = list(follows, FollowRoomFragment.class);
        row(rooms, 0, com.selnotor.live.mine.R.id.more_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.selnotor.live.mine.R.id.attention_cancel).performClick();
        // Two followed rooms minus the unfollowed one leaves one row, and the backend's
        // followed-room list must agree.
        device.until("the room row is gone", 5000, () -> rooms.getAdapter().getItemCount() == 1);
        assertEquals(1, SignedIn.request(device, HttpHelper.getRetrofitApi().getFollowRoom(1, 20)).getData().size());
        assertFalse(device.screenTexts().contains("Room of " + other.nickname));

        // The only remaining row is the second member's room, so joining it must set the chat room
        // observer's id to room2.
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        assertEquals(room2, ChatRoomMessageObserver.getInstance().roomId);
    }

    /** Mine tab → Fans: a fan followed back becomes a friend; Friends → Send message opens the chat with them. */
    @Test
    public void fanFollowedBackIsAFriendToChatWith() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Fana", 1);
        String me = UserUtils.getUserBaseInfo().getUid();
        Member fan = Member.signUp();
        // The fan follows the signed-in user directly on the backend; action "1" is the follow
        // action used throughout this file.
        fan.call("/user/relationship/addOrRemoveRelation", "toUserId", me, "action", "1");

        main.findViewById(R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> main.findViewById(com.selnotor.live.mine.R.id.mine_fans) != null);
        main.findViewById(com.selnotor.live.mine.R.id.mine_fans).performClick();
        device.until("the fan", 5000, () -> device.top() instanceof FansListActivity && device.screenTexts().contains(fan.nickname));
        FansListActivity fans = (FansListActivity) device.top();
        RecyclerView fanRows = ((RefreshLayout) fans.findViewById(com.selnotor.live.mine.R.id.refresh_layout)).getRecyclerView();
        View followBack = row(fanRows, 0, com.selnotor.live.mine.R.id.follow_btn);
        assertEquals(View.VISIBLE, followBack.getVisibility());
        followBack.performClick();
        // Following back swaps the row's buttons: unfollow becomes visible and follow is hidden.
        device.until("followed back", 5000, () -> row(fanRows, 0, com.selnotor.live.mine.R.id.unfollow_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(fanRows, 0, com.selnotor.live.mine.R.id.follow_btn).getVisibility());
        fans.finish();
        device.until("back on the mine tab", 3000, () -> device.top() == main);

        main.findViewById(com.selnotor.live.mine.R.id.mine_friend).performClick();
        device.until("the friend", 5000, () -> device.top() instanceof FriendListActivity && device.screenTexts().contains(fan.nickname));
        FriendListActivity friends = (FriendListActivity) device.top();
        RecyclerView friendRows = ((RefreshLayout) friends.findViewById(com.selnotor.live.mine.R.id.refresh_layout)).getRecyclerView();
        assertTrue(device.screenTexts().contains(friends.getString(com.selnotor.live.mine.R.string.btn_send_message)));
        // In the friend list the follow_btn id carries the Send message label checked above, so
        // this tap opens the P2P chat.
        row(friendRows, 0, com.selnotor.live.mine.R.id.follow_btn).performClick();
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        assertEquals(fan.id, device.top().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        // Past a page of fans: loading more announces just the rows it adds.
        for (int i = 0; i < 20; i++) {
            Member.signUp().call("/user/relationship/addOrRemoveRelation", "toUserId", me, "action", "1");
        }
        // A new fans page is launched so that its first load sees all 21 fans instead of reusing
        // the earlier list.
        RefreshLayout more = device.launch(FansListActivity.class, new Intent()).findViewById(com.selnotor.live.mine.R.id.refresh_layout);
        device.until("a page of fans", 5000, () -> more.getRecyclerView().getAdapter().getItemCount() == 20);
        // The one-element array lets the anonymous observer add to a count that the test reads
        // afterwards.
        int[] inserted = {0};
        more.getRecyclerView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        device.advance(1000); // the first load's refresh animation ends
        more.loadMore();
        device.until("the last fan", 5000, () -> more.getRecyclerView().getAdapter().getItemCount() == 21);
        // Only the single added row may be reported as inserted, not the whole reloaded page.
        assertEquals(1, inserted[0]);
    }
}
