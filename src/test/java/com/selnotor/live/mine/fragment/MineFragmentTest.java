package com.selnotor.live.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.activity.FansListActivity;
import com.selnotor.live.mine.activity.FriendListActivity;
import com.selnotor.live.mine.activity.RechargeActivity;
import com.selnotor.live.mine.activity.SettingActivity;
import com.selnotor.live.mine.activity.WebActivity;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsMyInfoAndOpensItsEntries() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Mina", 1);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("my nickname and tiles", 5000, () -> device.screenTexts().contains("Mina")
                && device.screenTexts().contains("Setting") && device.screenTexts().contains("Interests"));
        RecyclerView tiles = main.findViewById(com.selnotor.live.mine.R.id.more_rcy);

        // Interests need certification: the real-name dialog shows instead.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        device.until("the real-name dialog", 5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        device.until("settings", 5000, () -> device.top() instanceof SettingActivity);
        device.top().finish();
        device.until("back on the mine tab", 5000, () -> device.top() == main);

        main.findViewById(com.selnotor.live.mine.R.id.rel_certification).performClick();
        device.until("recharge", 5000, () -> device.top() instanceof RechargeActivity);
        assertTrue(main.findViewById(com.selnotor.live.mine.R.id.nick_tv).getVisibility() == View.VISIBLE);
    }

    /** After the anchor agreement is signed, the mine tab (reloaded when shown again) adds the Anchor Center tile, which opens its page. */
    @Test
    public void anchorCenterTileAfterTheAgreement() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Anka", 1);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the tiles", 5000, () -> device.screenTexts().contains("Setting"));
        assertFalse(device.screenTexts().contains("Anchor Center"));

        SignedIn.request(device, HttpHelper.getRetrofitApi().anchorAgreement());
        main.findViewById(R.id.nav_home).performClick();
        device.advance(300);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the Anchor Center tile", 5000, () -> device.screenTexts().contains("Anchor Center"));
        RecyclerView tiles = main.findViewById(com.selnotor.live.mine.R.id.more_rcy);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        device.until("the anchor center page", 5000, () -> device.top() instanceof WebActivity);
        assertEquals(H5UrlsConfig.ANCHOR_CENTER, device.top().getIntent().getStringExtra("url"));
    }

    /**
     * A new fan lights the fans dot until the fans list was opened; following the fan back there
     * makes a friend, which lights the friends dot until the friends list was opened.
     */
    @Test
    public void newFansAndFriendsLightTheirDotsUntilTheirListsAreOpened() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Fanny", 2);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> device.screenTexts().contains("Fanny"));
        View fansDot = main.findViewById(com.selnotor.live.mine.R.id.mine_fans_dot);
        View friendDot = main.findViewById(com.selnotor.live.mine.R.id.mine_friend_dot);
        assertEquals(View.GONE, fansDot.getVisibility());

        Member fan = Member.signUp();
        fan.call("/user/relationship/addOrRemoveRelation", "toUserId", UserUtils.getUserId(), "action", "1");
        main.findViewById(R.id.nav_home).performClick();
        device.advance(300);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the fans dot", 5000, () -> fansDot.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, friendDot.getVisibility());

        main.findViewById(com.selnotor.live.mine.R.id.mine_fans).performClick();
        device.until("the fan in my fans list", 5000, () -> device.top() instanceof FansListActivity
                && device.screenTexts().contains(fan.nickname));
        assertEquals(0, SignedIn.fromServer(device, UserUtils.getUserId()).getFansRedPoint());
        device.top().findViewById(com.selnotor.live.mine.R.id.follow_btn).performClick();
        device.until("followed back", 5000, () -> "Operation successful".equals(ShadowToast.getTextOfLatestToast()));
        device.top().finish();
        device.until("the friends dot", 5000, () -> device.top() == main && friendDot.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fansDot.getVisibility());

        main.findViewById(com.selnotor.live.mine.R.id.mine_friend).performClick();
        device.until("the fan in my friends list", 5000, () -> device.top() instanceof FriendListActivity
                && device.screenTexts().contains(fan.nickname));
        assertEquals(0, SignedIn.fromServer(device, UserUtils.getUserId()).getFriendRedPoint());
    }

    /** Coins spent on gifts raise the level the server gives: the mine tab's badge changes once enough are spent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void levelBadgeChangesAfterSpendingOnGifts() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Levi", 1);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> device.screenTexts().contains("Levi"));
        ImageView badge = main.findViewById(com.selnotor.live.mine.R.id.tv_levle);
        device.until("the level badge", 5000, () -> badge.getDrawable() != null);
        int before = colour(badge);

        // 1200 coins bought, a crown (520 coins) sent to the first seeded user in her room
        SignedIn.request(device, HttpHelper.getRetrofitApi().verifyGooglePay("", "coin_1200", UUID.randomUUID().toString(), "coin_1200", ""));
        SignedIn.request(device, HttpHelper.getRetrofitApi().sendGift("200001", "4", Collections.singletonList("100001"), "GIFT", null, "1"));
        main.findViewById(R.id.nav_home).performClick();
        device.advance(300);
        main.findViewById(R.id.nav_mine).performClick();
        device.until("the new level's badge", 5000, () -> colour(badge) != before);
    }

    private static int colour(ImageView badge) {
        Bitmap bitmap = Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(bitmap));
        return bitmap.getPixel(badge.getWidth() / 2, badge.getHeight() / 2);
    }
}
