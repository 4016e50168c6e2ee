package com.selnotor.live.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.activity.RechargeActivity;
import com.selnotor.live.mine.activity.SettingActivity;
import com.selnotor.live.mine.activity.WebActivity;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
}
