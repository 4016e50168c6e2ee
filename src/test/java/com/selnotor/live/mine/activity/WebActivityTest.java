/*
 * Opens WebActivity from two places, the about page's user agreement and the Mine tab's level
 * tile, and checks which address it loads. loaded() reads the last URL given to the WebView that
 * is the first child of the page's container, so it only works once WebActivity is on top.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** The page the web screen loaded. */
    private static String loaded(WebActivity web) {
        ViewGroup container = web.findViewById(R.id.container);
        // The WebView must be the container's first child; the cast fails if another view sits
        // there.
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    /** Settings → About → User agreement: the agreement page opens in the web screen with the user's token. */
    @Test
    public void aboutOpensTheAgreement() {
        Device device = new Device();
        SignedIn.throughLoginPresenter(device);
        SettingActivity setting = device.launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.about_layout).performClick();
        device.until("about", 3000, () -> device.top() instanceof AboutAllActivity);
        device.top().findViewById(R.id.agreement_layout).performClick();
        device.until("the agreement", 3000, () -> device.top() instanceof WebActivity);
        String url = loaded((WebActivity) device.top());
        // The agreement address must start with XIEYI followed by the current user id and then the
        // token as query parameters.
        assertTrue(url, url.startsWith(H5UrlsConfig.XIEYI + "?userId=" + UserUtils.getUserId() + "&token=" + UserUtils.getToken()));
    }

    /** Mine tab → Level: the web page titled "Level" shows its rule button, which opens the level rules page. */
    @Test
    public void levelPageRuleButtonOpensTheRules() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Weba", 1);
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        // Both checks are needed: the tile list appears with the Mine tab, but its first row
        // exists only once the adapter has data and the list is laid out.
        device.until("the tiles", 5000, () -> main.findViewById(R.id.more_rcy) != null
                && ((RecyclerView) main.findViewById(R.id.more_rcy)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) main.findViewById(R.id.more_rcy)).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.until("the level page", 3000, () -> device.top() instanceof WebActivity);
        WebActivity level = (WebActivity) device.top();
        // The level tile at position 0 opens LEVEL_DESC followed by a query string.
        assertTrue(loaded(level).startsWith(H5UrlsConfig.LEVEL_DESC + "?"));
        TitleToolbar bar = level.findViewById(R.id.title_bar);
        bar.getView(TitleToolbar.RIGHT_IMAGE).performClick();
        // The rules page is a second WebActivity, so the wait also requires it to differ from the
        // level page. Its URL must equal LEVEL_DESC_SUB exactly, with no query string.
        device.until("the rules page", 3000, () -> device.top() instanceof WebActivity && device.top() != level);
        assertEquals(H5UrlsConfig.LEVEL_DESC_SUB, device.top().getIntent().getStringExtra("url"));
    }
}
