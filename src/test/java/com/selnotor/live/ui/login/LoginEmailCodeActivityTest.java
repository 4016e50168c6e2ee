package com.selnotor.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.ImServer;
import com.selnotor.live.Accounts;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.R;
import com.selnotor.live.stub.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginEmailCodeActivityTest {

    private final Device device = new Device();
    private final String email = Accounts.freshEmail();
    private LoginEmailCodeActivity page;

    private void sendCode() {
        page = device.launch(LoginEmailCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginEmailCodeActivity.class));
        ((EditText) page.findViewById(R.id.email_et)).setText(email);
        page.findViewById(R.id.tv_sendvercode).performClick();
        TextView button = page.findViewById(R.id.tv_sendvercode);
        device.until("the countdown", 3000, () -> button.getText().toString().matches("\\d+s "));
        assertNotNull(HostApp.backend().lastCode(email));
    }

    @Test
    public void emailCodeLoginOfANewAddressLeadsToCompleteProfile() {
        sendCode();
        ((EditText) page.findViewById(R.id.vode_et)).setText(HostApp.backend().lastCode(email));
        page.findViewById(R.id.login_btn).performClick();
        device.until("the profile page", 5000, () -> device.top() instanceof CompleteInfoActivity);
        assertEquals(email.substring(0, email.indexOf('@')), UserUtils.getUserBaseInfo().getNickname());
        assertEquals(UserUtils.getUserBaseInfo().getUid(), ImServer.getCurrentAccount());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() {
        sendCode();
        String code = HostApp.backend().lastCode(email);
        ((EditText) page.findViewById(R.id.vode_et)).setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.login_btn).performClick();
        device.until("the error", 3000, () -> "Verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        device.advance(300);
        assertTrue(device.top() == page);
        assertNull(UserUtils.getUserBaseInfo());
    }
}
