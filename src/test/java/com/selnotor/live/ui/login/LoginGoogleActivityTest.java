package com.selnotor.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.SignInStandInActivity;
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
public class LoginGoogleActivityTest {

    @Test
    public void googleSignInOfANewAccountLeadsToCompleteProfile() {
        Device device = new Device();
        LoginGoogleActivity login = device.launch(LoginGoogleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginGoogleActivity.class));
        login.findViewById(R.id.google_sign_in_btn).performClick();
        device.until("the account picker", 3000, () -> device.top() instanceof SignInStandInActivity);

        Activity picker = device.top();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        String email = Accounts.freshEmail();
        ((EditText) root.getChildAt(1)).setText(email);
        ((Button) root.getChildAt(2)).performClick();
        assertTrue(picker.isFinishing());
        device.deliverResult(picker, login);

        device.until("the profile page", 5000, () -> device.top() instanceof CompleteInfoActivity);
        String name = email.substring(0, email.indexOf('@'));
        assertEquals(name, device.top().getIntent().getStringExtra("nickname"));
        assertEquals(email.substring(0, email.indexOf('@')), UserUtils.getUserBaseInfo().getNickname());
        assertEquals(UserUtils.getUserBaseInfo().getUid(), ImServer.getCurrentAccount());
    }
}
