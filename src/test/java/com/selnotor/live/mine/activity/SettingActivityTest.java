/*
 * Walks the settings screen through the update check, clearing the cache and logging out, in that
 * order, because logging out ends the session the earlier steps run in. A file of known size is
 * written into the app cache directory before the page opens, so the page's first size reading
 * already includes it.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.login.LoginGoogleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Settings: the update check opens the store page, clear cache empties it, log out returns to the login page. */
    @Test
    public void updateCheckClearCacheAndLogOut() throws Exception {
        Device device = new Device();
        SignedIn.throughLoginPresenter(device);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 bytes shows as 4096 / 1024 = 4.00KB, with two decimals, which the assertion
            // below expects.
            out.write(new byte[4096]);
        }
        SettingActivity setting = device.launch(SettingActivity.class, new Intent());
        TextView size = setting.findViewById(R.id.clear_data);
        assertEquals("4.00KB", size.getText().toString());

        setting.findViewById(R.id.check_update).performClick();
        // peekNextStartedActivity reads the started intent without removing it; the update check
        // must start a VIEW intent on a web address.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("http"));

        setting.findViewById(R.id.clear_layout).performClick();
        device.until("the cache is cleared", 5000, () -> "0KB".equals(size.getText().toString()));
        assertFalse(cached.exists());
        assertEquals(setting.getString(R.string.toast_clear_successfully), ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.logout).performClick();
        // A short advance lets the confirm dialog appear before its right button is pressed.
        device.advance(50);
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.until("the login page", 5000, () -> device.top() instanceof LoginGoogleActivity);
        // Logging out must clear both the stored user and the IM login.
        assertNull(UserUtils.getUserBaseInfo());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }
}
