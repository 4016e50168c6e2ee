package com.selnotor.live.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.netease.nimlib.sdk.ImServer;
import com.selnotor.live.Accounts;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.stub.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {

    @Test
    public void passwordLoginSignsTheAccountIn() throws Exception {
        String email = Accounts.passwordAccount("s3cret-pw");
        Device device = new Device();
        LoginPasswordActivity page = device.launch(LoginPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginPasswordActivity.class));
        ((EditText) page.findViewById(R.id.username_et)).setText(email);
        ((EditText) page.findViewById(R.id.password_et)).setText("s3cret-pw");
        page.findViewById(R.id.login_btn).performClick();
        device.until("the profile page", 5000, () -> device.top() instanceof CompleteInfoActivity);
        assertEquals(email.substring(0, email.indexOf('@')), UserUtils.getUserBaseInfo().getNickname());
        assertEquals(UserUtils.getUserBaseInfo().getUid(), ImServer.getCurrentAccount());
    }
}
