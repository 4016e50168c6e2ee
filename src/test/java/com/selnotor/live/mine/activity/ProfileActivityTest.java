/*
 * Tests another user's profile page as seen by a freshly signed-up viewer. It covers following and
 * unfollowing, opening a chat and the owner's room, blocking from the menu, being blocked
 * meanwhile, and the interests tab. The other users are created as Members through the backend
 * API. The concern helper reads the viewer's relation to a user straight from the server, so each
 * UI action is checked there too. A profile counts as open once it is on top and its nickname is
 * on screen.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final Device device = new Device();

    /**
     * Signs up a member and completes their profile with a fixed birthday, sex "2", the given
     * nickname and an empty avatar, so the nickname can be found on screen.
     */
    private static Member other(String nickname) {
        Member other = Member.signUp();
        other.call("/user/userinfo/perfectUserInfo", "birthday", "1999-05-05", "sex", "2", "nickname", nickname, "avatar", "");
        return other;
    }

    private String concern(String uid) {
        // Reads the concern field from a fresh userInfo request. In these tests it reads "2" after
        // a follow and "1" when there is none.
        return SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(uid, 0)).getConcern();
    }

    private ProfileActivity open(String uid, String nickname) {
        PageJumpUtils.jumpToProfile(uid);
        device.until("the profile", 5000, () -> device.top() instanceof ProfileActivity && device.screenTexts().contains(nickname));
        return (ProfileActivity) device.top();
    }

    @Test
    public void profileShowsTheUserFollowsChatsAndJoinsTheirRoom() {
        Member olga = other("Olga");
        olga.createRoom("Olga's room");
        SignedIn.newUser(device, "Pia", 1);
        ProfileActivity page = open(olga.id, "Olga");
        // Olga has a room, so the live entry shows; she is not yet followed, so the follow button
        // shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.live_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.to_follow_tv).getVisibility());

        page.findViewById(R.id.to_follow_tv).performClick();
        device.until("followed", 5000, () -> "Follow Success".equals(ShadowToast.getTextOfLatestToast())
                && page.findViewById(R.id.un_follow_tv).getVisibility() == View.VISIBLE);
        assertEquals("2", concern(olga.id));
        device.advance(900);
        page.findViewById(R.id.un_follow_tv).performClick();
        device.until("unfollowed", 5000, () -> "Unsubscribed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", concern(olga.id));

        page.findViewById(R.id.chat_layout).performClick();
        device.until("the chat", 5000, () -> device.top() instanceof P2PMessageActivity);
        // The chat is opened with Olga's id as its account extra.
        assertEquals(olga.id, device.top().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        // Finishing the chat returns to the same profile instance, whose buttons are used next.
        device.top().finish();
        device.until("back on the profile", 5000, () -> device.top() == page);

        page.findViewById(R.id.go_room).performClick();
        device.until("her room", 8000, () -> device.top() instanceof RoomActivity);
        // The helper from the room's first-recharge test runs before the room's name is looked
        // for.
        com.valletro.fq.voice.activity.RoomActivityFirstRechargeTest.closeOffer(device);
        device.until("its name", 3000, () -> device.screenTexts().contains("Olga's room"));
    }

    @Test
    public void blockingClosesTheProfileAndABlockedUserCannotFollow() {
        Member olga = other("Olga");
        Member kai = other("Kai");
        SignedIn.newUser(device, "Pia", 1);

        // block Olga from her profile's menu
        ProfileActivity page = open(olga.id, "Olga");
        page.findViewById(R.id.operate_ll).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // item1 of the profile menu is the block entry.
        assertEquals("block", ((TextView) menu.findViewById(com.selnotor.live.stub.R.id.item1)).getText().toString());
        menu.findViewById(com.selnotor.live.stub.R.id.item1).performClick();
        // The block prompt is told apart from the menu by being a different dialog that is
        // showing.
        device.until("the block prompt", 3000, () -> ShadowDialog.getLatestDialog() != menu && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.until("blocked", 5000, () -> "Successfully blocked".equals(ShadowToast.getTextOfLatestToast()));
        // is_blocks reads 2 once the viewer has blocked Olga.
        assertEquals(2, SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(olga.id, 0)).getIs_blocks());
        // The blocked profile is finished first, so the jump below opens a new page rather than
        // finding this one.
        page.finish();
        device.advance(100);

        // her profile no longer opens
        PageJumpUtils.jumpToProfile(olga.id);
        device.until("the profile to close", 5000, () -> page.getString(R.string.profile_blacklisted_by_you).equals(ShadowToast.getTextOfLatestToast()));
        // The toast comes first, then the newly opened profile goes away.
        device.until("closed", 3000, () -> !(device.top() instanceof ProfileActivity));

        // Kai blocks me while I look at his profile: my follow is refused and nothing changes
        ProfileActivity kais = open(kai.id, "Kai");
        // Kai blocks the viewer through the API after his profile is already on screen, so the
        // page still offers follow.
        kai.call("/user/relationship/addOrRemoveBlack", "toUserId", UserUtils.getUserId(), "action", "1");
        kais.findViewById(R.id.to_follow_tv).performClick();
        device.until("the refusal", 5000, () -> "You have been blocked by this user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, kais.findViewById(R.id.to_follow_tv).getVisibility());
        // The refused follow leaves both the button and the server's concern as they were.
        assertEquals("1", concern(kai.id));
    }

    @Test
    public void interestsTabShowsTheirCertifiedInterests() {
        SignedIn.newUser(device, "Pia", 1);
        // Luna, a user of the backend with a certified interest, as the search finds her
        String luna = Member.signUp().call("/misc/search/search", "searchString", "Luna")
                .getAsJsonObject().getAsJsonArray("member_list").get(0).getAsJsonObject().get("id").getAsString();
        ProfileActivity page = open(luna, "Luna");
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        device.until("her interests", 5000, () -> device.screenTexts().contains("Singing"));
    }
}
