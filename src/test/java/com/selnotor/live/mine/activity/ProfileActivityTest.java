package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.SignIn;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final Device device = new Device();

    private static Member other(String nickname) {
        Member other = Member.signUp();
        other.call("/user/userinfo/perfectUserInfo", "birthday", "1999-05-05", "sex", "2", "nickname", nickname, "avatar", "");
        return other;
    }

    private String concern(String uid) {
        return SignIn.call(device, HttpHelper.getRetrofitApi().userInfo(uid, 0)).getConcern();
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
        SignIn.newUser(device, "Pia");
        ProfileActivity page = open(olga.id, "Olga");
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
        assertEquals(olga.id, device.top().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        device.top().finish();
        device.until("back on the profile", 5000, () -> device.top() == page);

        page.findViewById(R.id.go_room).performClick();
        device.until("her room", 8000, () -> device.top() instanceof RoomActivity && device.screenTexts().contains("Olga's room"));
    }
}
