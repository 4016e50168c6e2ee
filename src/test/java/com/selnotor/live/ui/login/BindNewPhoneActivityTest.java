package com.selnotor.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.selnotor.live.Accounts;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.R;
import com.selnotor.live.stub.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindNewPhoneActivityTest {

    @Test
    public void bindingANewNumberStoresIt() throws Exception {
        Accounts.storedUser(true);
        String phone = String.valueOf(90000000 + (int) (Math.random() * 9999999));
        Device device = new Device();
        BindNewPhoneActivity page = device.launch(BindNewPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindNewPhoneActivity.class));
        ((EditText) page.findViewById(R.id.tv_phone_number)).setText(phone);
        page.findViewById(R.id.tv_get_v_code).performClick();
        device.until("the code", 3000, () -> HostApp.backend().lastCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_v_code)).setText(HostApp.backend().lastCode(phone));
        page.findViewById(R.id.tv_bind).performClick();
        device.until("the page to close", 3000, page::isFinishing);
        assertEquals(phone, UserUtils.getUserBaseInfo().getMobile());
        assertEquals("+65", UserUtils.getUserBaseInfo().getPerfix());
        assertTrue(HostApp.backend().lastCode(phone) == null);
    }
}
