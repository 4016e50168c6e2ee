/*
 * Covers a new user applying to guild 1 and then withdrawing the application. Each call to open
 * launches a fresh JoinUnionActivity. The confirm helper waits for the latest showing dialog and
 * presses its right button; it is used both for sending the application and for cancelling it. The
 * second visit checks that the pending application replaces the form, and that cancelling brings
 * the form back.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JoinUnionActivityTest {

    private final Device device = new Device();

    private JoinUnionActivity open() {
        return device.launch(JoinUnionActivity.class, new Intent(RuntimeEnvironment.getApplication(), JoinUnionActivity.class));
    }

    private void confirm() {
        // Accepts any dialog that is showing, so it must only follow the tap that raises the
        // wanted one.
        device.until("the confirmation", 5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
    }

    @Test
    public void newUserAppliesToAGuildAndWithdraws() {
        SignedIn.newUser(device, "Guilder", 1);
        JoinUnionActivity a = open();
        device.until("the apply form", 5000, () -> a.findViewById(R.id.apply_union_ll).getVisibility() == View.VISIBLE);

        ((EditText) a.findViewById(R.id.union_id_et)).setText("1");
        ((CheckBox) a.findViewById(R.id.agree_dynamic_ch)).setChecked(true);
        a.findViewById(R.id.commit_tv).performClick();
        // The typed id resolves to the guild's name on screen before the confirmation is accepted.
        device.until("the guild's name", 5000, () -> device.screenTexts().toString().contains("Starlight guild(1)"));
        confirm();
        device.until("the page closes", 5000, a::isFinishing);

        JoinUnionActivity again = open();
        device.until("the pending application", 5000, () -> again.findViewById(R.id.union_info).getVisibility() == View.VISIBLE
                && device.screenTexts().toString().contains("Starlight guild（ID：1）"));
        again.findViewById(R.id.cancel).performClick();
        confirm();
        device.until("the apply form again", 5000, () -> again.findViewById(R.id.apply_union_ll).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.union_info).getVisibility() == View.GONE);
    }
}
