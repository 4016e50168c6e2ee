package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.ResponseModel;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.login.BindNewPhoneActivity;
import com.selnotor.live.ui.login.LoginGoogleActivity;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    /**
     * Needs a user already saved with UserUtils. The account safety page is reached the way a
     * person reaches it, from the settings row, and the method returns whichever
     * AccountSafeActivity ends up on top.
     */
    private static AccountSafeActivity openAccountSafety(Device device) {
        SettingActivity setting = device.launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.account_saft_layout).performClick();
        device.until("account safety", 3000, () -> device.top() instanceof AccountSafeActivity);
        return (AccountSafeActivity) device.top();
    }

    private static void type(android.app.Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Binds a new number to the signed-in user, as the mine tab then stores the user. */
    private static String bindMobile(Device device) {
        // A number that changes from run to run, so the backend sees an unbound number. For
        // example, a nanoTime ending in ...1234567 gives "91234567".
        String mobile = "9" + (System.nanoTime() % 10000000);
        SignedIn.request(device, HttpHelper.getRetrofitApi().sendSMSNew(mobile, "+65"));
        // SignedIn.request waits for sendSMSNew to be answered, so the backend already holds the
        // code for this number when lastCode is read.
        SignedIn.request(device, HttpHelper.getRetrofitApi().bindNewPhone("+65", mobile, HostApp.backend().lastCode(mobile)));
        // The binding went through the API and not through a page, so the saved user is updated by
        // hand; pages that read UserUtils then show the number.
        UserBean me = UserUtils.getUserBaseInfo();
        me.setMobile(mobile);
        UserUtils.saveUserBaseInfo(me);
        return mobile;
    }

    /** The code of the password login with this e-mail and password (200 when it's right). */
    private static int passwordLogin(Device device, String email, String password) {
        AtomicReference<ResponseModel<String>> answer = new AtomicReference<>();
        // The password is sent Base64-encoded with login type 4. Errors are swallowed, so only a
        // decoded answer ends the wait; a transport failure ends it with a timeout after 5 s.
        HttpHelper.getRetrofitApi().login(4, "", email, "", Base64.encodeToString(password.getBytes(), Base64.DEFAULT), "")
                .subscribe(answer::set, e -> { });
        device.until("the login answer", 5000, () -> answer.get() != null);
        return answer.get().getCode();
    }

    /** Account safety: a new user sets a password, then changes it; a wrong old password is refused. */
    @Test
    public void setThenChangeThePassword() {
        Device device = new Device();
        SignedIn.throughLoginPresenter(device);
        String mobile = bindMobile(device);
        AccountSafeActivity safe = openAccountSafety(device);
        TextView label = safe.findViewById(R.id.is_password);
        // The label reads "set password" only once the page has learned from the backend that no
        // password exists.
        device.until("no password yet", 5000, () -> "set password".contentEquals(label.getText()));

        safe.findViewById(R.id.set_password).performClick();
        device.until("set password", 3000, () -> device.top() instanceof SetPasswordActivity);
        SetPasswordActivity set = (SetPasswordActivity) device.top();
        // A tap with both fields empty must be refused with the mismatch toast while the page
        // stays open.
        set.findViewById(R.id.login_btn).performClick();
        device.until("two empty fields refused", 3000, () -> set.getString(R.string.toast_password_mismatch).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        // 900 ms pass before the next tap, so that tap is not taken as a repeat of the last one.
        device.advance(900);
        type(set, R.id.account_edit, "first123");
        type(set, R.id.new_password, "first123");
        set.findViewById(R.id.login_btn).performClick();
        // Success finishes the set page and returns to the same AccountSafeActivity instance,
        // whose label then switches to "Change Password".
        device.until("back on account safety", 5000, () -> device.top() == safe);
        device.until("a password is set", 5000, () -> "Change Password".contentEquals(label.getText()));
        device.advance(900);

        // With a password now set, the same row opens the change page and not the set page.
        safe.findViewById(R.id.set_password).performClick();
        device.until("change password", 3000, () -> device.top() instanceof ModifyPasswordActivity);
        ModifyPasswordActivity change = (ModifyPasswordActivity) device.top();
        type(change, R.id.lod_account_edit, "wrong999");
        type(change, R.id.account_edit, "second456");
        type(change, R.id.new_password, "second456");
        change.findViewById(R.id.login_btn).performClick();
        // The old password is checked by the backend. The refusal arrives as a toast and the page
        // stays open, so the same page is retried below.
        device.until("the wrong old password refused", 5000, () -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        type(change, R.id.lod_account_edit, "first123");
        device.advance(900);
        change.findViewById(R.id.login_btn).performClick();
        device.until("back on account safety", 5000, () -> device.top() == safe);

        // The final check goes around the pages: a login by the bound number with the first
        // password is refused with 400, and one with the second is accepted with 200.
        assertEquals(400, passwordLogin(device, mobile, "first123"));
        assertEquals(200, passwordLogin(device, mobile, "second456"));
    }

    /** Account safety → phone: the code sent to the bound number verifies it (a wrong one is refused), then the new-number page opens. */
    @Test
    public void changePhoneVerifiesTheOldNumberFirst() {
        Device device = new Device();
        SignedIn.throughLoginPresenter(device);
        String mobile = bindMobile(device);

        AccountSafeActivity safe = openAccountSafety(device);
        // The bound number must be on screen before the phone row is used, showing the page read
        // the saved user.
        device.until("the bound number", 5000, () -> device.screenTexts().contains(mobile));
        safe.findViewById(R.id.rl_reset_phone_number).performClick();
        device.until("verify the old number", 3000, () -> device.top() instanceof VerifyOldPhoneActivity);
        VerifyOldPhoneActivity verify = (VerifyOldPhoneActivity) device.top();
        verify.findViewById(R.id.tv_get_vCode).performClick();
        device.until("the code is sent", 5000, () -> HostApp.backend().lastCode(mobile) != null);
        String code = HostApp.backend().lastCode(mobile);

        // A wrong code that never equals the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        type(verify, R.id.et_vCode, code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.tv_next).performClick();
        device.until("the wrong code refused", 5000, () -> "Verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
        type(verify, R.id.et_vCode, code);
        device.advance(900);
        verify.findViewById(R.id.tv_next).performClick();
        device.until("the new number page", 5000, () -> device.top() instanceof BindNewPhoneActivity);
        // Once the new-number page opens, the verify page has finished.
        assertTrue(verify.isFinishing());
    }

    /** Account safety → cancel: refused while the wallet holds coins (102) until the user accepts losing them; the SMS code then cancels the account and logs out. */
    @Test
    public void cancelTheAccount() {
        Device device = new Device();
        // This user is built through the API: a real-name certification, then a coin purchase, so
        // the wallet holds coins when cancellation is tried.
        Member me = Member.signUp();
        JsonObject certify = me.call("/user/certify/initCertify", "realName", "Ann Lee", "idNum", "S1234567A").getAsJsonObject();
        me.call("/user/certify/queryCertify", "certifyId", certify.get("certifyId").getAsString());
        String redirect = com.google.gson.JsonParser.parseString(me.call("/assets/pay/appPay", "id", "1", "channel", "2")
                .getAsJsonObject().get("orderStr").getAsString()).getAsJsonObject().get("redirectUrl").getAsString();
        assertTrue(HostApp.backend().payOrder(redirect.substring(redirect.lastIndexOf('/') + 1)));
        // From here on the app runs as this user.
        me.useInApp();

        AccountSafeActivity safe = openAccountSafety(device);
        safe.findViewById(R.id.cancellation_layout).performClick();
        device.until("cancellation", 3000, () -> device.top() instanceof CancellationActivity);
        CancellationActivity cancel = (CancellationActivity) device.top();
        cancel.findViewById(R.id.cancell_next).performClick();
        device.until("the wallet warning", 5000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panelTwo = cancel.findViewById(R.id.cancellation_two);
        // With the wallet box unticked, "next" must keep the second panel hidden. Only after the
        // box is ticked does it show.
        warning.getContentView().findViewById(R.id.next_to).performClick();
        assertEquals(View.GONE, panelTwo.getVisibility());
        ((CheckBox) warning.getContentView().findViewById(R.id.wallet_check)).setChecked(true);
        warning.getContentView().findViewById(R.id.next_to).performClick();
        assertEquals(View.VISIBLE, panelTwo.getVisibility());

        // the list opens once the page's country-code answer is in: a person taps again until it does
        device.until("the area codes", 5000, () -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                return true;
            }
            // The area code row is tapped again on each poll until the list dialog shows.
            cancel.findViewById(R.id.tv_areacode).performClick();
            return false;
        });
        // Confirms the dialog's current choice; the row must then read +65.
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure_tv).performClick();
        String area = ((TextView) cancel.findViewById(R.id.tv_areacode)).getText().toString();
        assertEquals("+65", area);
        // A number not bound before, built like bindMobile's but starting with 8. The SMS code
        // sent to it is typed into identity_number.
        String mobile = "8" + (System.nanoTime() % 10000000);
        type(cancel, R.id.nick_tv, mobile);
        cancel.findViewById(R.id.tv_sendvercode).performClick();
        device.until("the code is sent", 5000, () -> HostApp.backend().lastCode(mobile) != null);
        type(cancel, R.id.identity_number, HostApp.backend().lastCode(mobile));
        ((CheckBox) cancel.findViewById(R.id.wallet_check)).setChecked(true);
        cancel.findViewById(R.id.cancell_next_two).performClick();
        // The latest popup is now the confirmation, and its "sure" button performs the
        // cancellation.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.sure).performClick();
        device.until("cancelled", 5000, () -> device.top() instanceof CancellationActivityTwo);

        // Leaving the done page must end on the login page, with the local user cleared and the
        // backend answering 401 for the old token.
        device.top().findViewById(R.id.tv_next).performClick();
        device.until("the login page", 5000, () -> device.top() instanceof LoginGoogleActivity);
        assertNull(UserUtils.getUserBaseInfo());
        assertEquals(401, me.reply("/user/userinfo/get", "toUserId", me.id, "type", "0").get("code").getAsInt());
    }
}
