/*
 * Tests the splash screen as launched from the home screen. On a first run it shows a privacy
 * dialog whose three key phrases are links; accepting clears the new-user flag and opens the login
 * page, and declining finishes the screen and exits the process without clearing it. On later
 * runs, with the "A_NEW_USER" flag already false, a stored user is logged in to IM and sent to the
 * main screen with the launch extras. A stored user the app cannot go on with, or a token the
 * server or IM refuses, leads to the login page instead, and a refusal also sets "LOGON_FAILURE".
 */
package com.selnotor.live.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.selnotor.live.Accounts;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.android.base.permission.PermissionConfig;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.login.LoginGoogleActivity;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test drives its own Device.
     */
    private final Device device = new Device();

    /**
     * An explicit MAIN/LAUNCHER intent aimed at SplashActivity, the same kind of intent a launcher
     * tap sends.
     */
    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    }

    /**
     * Only valid while no "A_NEW_USER" value is stored, which is the first-run case; the assertion
     * fails the test when no dialog is showing.
     */
    private Dialog privacyDialog() {
        device.launch(SplashActivity.class, launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunConsentOpensTheLoginPage() {
        Dialog dialog = privacyDialog();
        TextView content = dialog.findViewById(R.id.content_tv);
        String text = content.getText().toString();
        assertTrue(text.contains("User Agreement") && text.contains("Privacy Policy") && text.contains("Third-party Sharing List"));
        // each key phrase is a link to its page
        Spanned spans = (Spanned) content.getText();
        // getSpans over the first character of the phrase returns exactly the spans that cover it,
        // so the assertion proves a single link sits on "Privacy Policy".
        int at = text.indexOf("Privacy Policy");
        ClickableSpan[] links = spans.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, links.length);
        // The click starts a web page activity; the recorded intent must carry the privacy page
        // address in its "url" extra.
        links[0].onClick(content);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5UrlsConfig.YINSI, web.getStringExtra("url"));

        dialog.findViewById(R.id.tv_sure).performClick();
        // The until call polls for at most 3000 ms of device time for the login page to reach the
        // top.
        device.until("the login page", 3000, () -> device.top() instanceof LoginGoogleActivity);
        // Default true means the check passes only if accepting actually wrote false.
        assertFalse(KVUtils.getBoolean("A_NEW_USER", true));
        assertEquals(device.top(), PermissionConfig.getCurActivity());
    }

    @Test
    public void declineClosesEverythingAndEndsTheProcess() {
        Dialog dialog = privacyDialog();
        SplashActivity splash = (SplashActivity) device.top();
        SecurityManager before = System.getSecurityManager();
        int[] exitStatus = {-1};
        // checkPermission is overridden to allow everything so that only exits are intercepted;
        // checkExit records the status and throws, so System.exit returns control to the test
        // instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.findViewById(R.id.cb_sure).performClick();
            // Reached only if the click returned normally, which means System.exit was never
            // called.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // The previous manager is restored in finally, so later tests run without the
            // interception even when an assertion fails.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(splash.isFinishing());
        // Declining leaves the flag unset, so the next launch shows the dialog again.
        assertTrue(KVUtils.getBoolean("A_NEW_USER", true));
    }

    @Test
    public void laterStartLogsTheStoredUserInAndOpensMain() throws Exception {
        KVUtils.put("A_NEW_USER", false);
        UserBean user = Accounts.storedUser(true);
        // Empty "push" and "payload" extras; the last assertion checks that the splash screen
        // passes them on to MainActivity's intent.
        device.launch(SplashActivity.class, launcher().putExtra("push", "").putExtra("payload", ""));
        device.until("the main screen", 5000, () -> device.top() instanceof MainActivity);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(user.getUid(), com.netease.nimlib.sdk.ImServer.getCurrentAccount());
        assertNotNull(device.top().getIntent().getExtras());
        assertTrue(device.top().getIntent().hasExtra("push") && device.top().getIntent().hasExtra("payload"));
    }

    @Test
    public void storedUserWithoutProfileOrRefusedGoesToTheLoginPage() throws Exception {
        KVUtils.put("A_NEW_USER", false);
        Accounts.storedUser(false);
        device.launch(SplashActivity.class, launcher());
        device.until("the login page", 5000, () -> device.top() instanceof LoginGoogleActivity);

        // a token the server no longer knows: the auto login is refused
        UserBean stale = Accounts.storedUser(true);
        com.selnotor.live.stub.entity.UserTokenBean token = new com.selnotor.live.stub.entity.UserTokenBean();
        token.setToken("expired");
        token.setYxtoken(stale.getYxtoken());
        UserUtils.saveUserTokenInfo(token);
        // The previous part already left the login page on top, so only the LOGON_FAILURE flag
        // shows that this second launch was refused.
        device.launch(SplashActivity.class, launcher());
        device.until("the login page", 5000, () -> device.top() instanceof LoginGoogleActivity
                && KVUtils.getBoolean("LOGON_FAILURE", false));
    }

    @Test
    public void imRefusingTheTokenGoesToTheLoginPage() throws Exception {
        KVUtils.put("A_NEW_USER", false);
        UserBean user = Accounts.storedUser(true);
        // the IM service now holds another token for the account than the one the server answers
        com.netease.nimlib.sdk.ImServer.registerAccount(user.getUid(), "rotated-" + user.getYxtoken());
        device.launch(SplashActivity.class, launcher());
        device.until("the login page", 5000, () -> device.top() instanceof LoginGoogleActivity);
        assertTrue(KVUtils.getBoolean("LOGON_FAILURE", false));
        // The refused login must leave the IM service without the user as its current account.
        assertFalse(user.getUid().equals(com.netease.nimlib.sdk.ImServer.getCurrentAccount()));
    }
}
