package com.selnotor.live.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.ImServer;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.R;
import com.selnotor.live.stub.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginWhatsAppCodeActivityTest {

    @Test
    public void whatsAppCodeLoginOfANewNumberLeadsToCompleteProfile() {
        String phone = "+65" + (80000000 + (int) (Math.random() * 9999999));
        Device device = new Device();
        LoginWhatsAppCodeActivity page = device.launch(LoginWhatsAppCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginWhatsAppCodeActivity.class));
        ((EditText) page.findViewById(R.id.phone_et)).setText(phone);
        page.findViewById(R.id.tv_sendvercode).performClick();
        TextView button = page.findViewById(R.id.tv_sendvercode);
        device.until("the code", 3000, () -> HostApp.backend().lastCode(phone) != null
                && button.getText().toString().matches("\\d+s ?"));
        ((EditText) page.findViewById(R.id.vode_et)).setText(HostApp.backend().lastCode(phone));
        page.findViewById(R.id.login_btn).performClick();
        device.until("the profile page", 5000, () -> device.top() instanceof CompleteInfoActivity);
        assertEquals(phone, UserUtils.getUserBaseInfo().getMobile());
        assertEquals(UserUtils.getUserBaseInfo().getUid(), ImServer.getCurrentAccount());
    }
}
