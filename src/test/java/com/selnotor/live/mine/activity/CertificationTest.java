/*
 * Walks a new user from the mine tab through real-name certification, the anchor agreement and the
 * interest list, checking both the screen and the backend after each step. The label helper picks
 * interest labels by type from the server's list. A label's index in that list is then used as its
 * adapter position, so the test relies on the page showing labels in server order. The last part
 * submits a voice label through the API and covers the interest page with a throwaway activity so
 * that it reloads. A tap on that label is then expected to open the in-review result page.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Returns the first label whose type matches, and fails the test with an AssertionError when
     * none does. Type 2 leads to the voice page here and type 1 to the game page.
     */
    private static InterestBean label(List<InterestBean> labels, int type) {
        for (InterestBean b : labels) {
            if (b.getLabelType() == type) {
                return b;
            }
        }
        throw new AssertionError("no label of type " + type);
    }

    /**
     * Mine tab → Interests (gated): the real-name form refuses empty fields, certifies the user, the
     * anchor agreement is accepted, and the interest labels open their voice / game / result pages.
     */
    @Test
    public void certifyThenOpenInterests() {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Cera", 1);
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        device.until("the tiles", 5000, () -> device.screenTexts().contains("Interests"));
        RecyclerView tiles = main.findViewById(R.id.more_rcy);
        // Tile position 1 is the Interests entry, and tapping it first raises a real-name dialog
        // whose right button leads to certification.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        device.until("the real-name dialog", 5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.until("the certification page", 5000, () -> device.top() instanceof PresentIdentityAuthActivity);
        PresentIdentityAuthActivity auth = (PresentIdentityAuthActivity) device.top();
        // Before certification the certified banner is hidden.
        assertEquals(View.GONE, auth.findViewById(R.id.has_certification).getVisibility());

        // With both fields still empty, submit only shows the complete-info toast.
        auth.findViewById(R.id.submit).performClick();
        assertEquals(auth.getString(R.string.toast_complete_info_submit), ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.nick_tv)).setText("Cera Tan");
        ((EditText) auth.findViewById(R.id.identity_number)).setText("S7654321B");
        device.advance(900);
        auth.findViewById(R.id.submit).performClick();
        device.until("certified", 5000, () -> auth.findViewById(R.id.has_certification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, auth.findViewById(R.id.identity_auth).getVisibility());
        assertEquals(1, UserUtils.getUserBaseInfo().getAuthentication());
        // Certification is checked twice: in the cached local user and in a fresh read from the
        // server.
        assertEquals(1, SignedIn.fromServer(device, UserUtils.getUserBaseInfo().getUid()).getAuthentication());

        auth.findViewById(R.id.sub_ok).performClick();
        device.until("the anchor agreement", 3000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.tv_sure).performClick();
        device.until("the interests", 5000, () -> device.top() instanceof InterestActivity);
        InterestActivity interests = (InterestActivity) device.top();
        UserBean server = SignedIn.fromServer(device, UserUtils.getUserBaseInfo().getUid());
        assertEquals(1, server.getAnchorAgreement());
        RecyclerView list = interests.findViewById(R.id.interest_list);
        // Four labels must be in the adapter before any of them is tapped.
        device.until("the labels", 5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        List<InterestBean> labels = SignedIn.request(device, HttpHelper.getRetrofitApi().getInterestType());

        list.findViewHolderForAdapterPosition(labels.indexOf(label(labels, 2))).itemView.performClick();
        device.until("the voice page", 3000, () -> device.top() instanceof AuthenticateVoiceActivity);
        // Finishing the voice page returns to the same interests instance, so the list and the
        // positions used above stay valid.
        device.top().finish();
        device.until("back on interests", 3000, () -> device.top() == interests);
        list.findViewHolderForAdapterPosition(labels.indexOf(label(labels, 1))).itemView.performClick();
        device.until("the game page", 3000, () -> device.top() instanceof AuthenticateGameActivity);
        device.top().finish();
        device.until("back on interests", 3000, () -> device.top() == interests);

        // a label submitted meanwhile is in review once the list reloads: its tap shows the result page
        InterestBean voice = label(labels, 2);
        SignedIn.request(device, HttpHelper.getRetrofitApi().addInterestVoice(voice.getId(), voice.getLabel(), "", "song.aac", 15));
        // Starting and at once finishing a blank activity covers and uncovers the interests page,
        // so the wait below can see its reloaded list.
        device.launch(android.app.Activity.class, new android.content.Intent()).finish();
        device.until("the label in review", 5000, () -> device.top() == interests
                && ((com.chad.library.adapter.base.BaseQuickAdapter<InterestBean, ?>) list.getAdapter()).getItem(labels.indexOf(voice)).getStatus() == 1);
        list.findViewHolderForAdapterPosition(labels.indexOf(voice)).itemView.performClick();
        device.until("the result page", 3000, () -> device.top() instanceof AuthenticateResultActivity);
        TextView state = device.top().findViewById(R.id.audio_tx);
        assertEquals(device.top().getString(R.string.auth_under_review), state.getText().toString());
    }
}
