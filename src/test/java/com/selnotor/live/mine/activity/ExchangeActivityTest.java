/*
 * Exercises the diamond-to-coin exchange using diamonds earned from real gifts. Another member
 * sends two bears worth 5 each, so the page starts at 10 diamonds. The test first exchanges a
 * typed 4, then checks the cap when more than the balance is typed. Finally it exchanges the rest
 * through the all button. The wallet helper reads the exchange data from the API, decrypts it and
 * parses it, so the bean totals are checked on the server.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.WalletBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

    /**
     * One device per test instance; the helpers below all read through it.
     */
    private final Device device = new Device();

    private WalletBean wallet() {
        // The initExchange reply is an encrypted string, which is decrypted before Gson maps it
        // onto WalletBean.
        return new Gson().fromJson(AESUtil.decrypt(SignedIn.request(device, HttpHelper.getRetrofitApi().initExchange())), WalletBean.class);
    }

    private String text(int id) {
        return ((TextView) device.top().findViewById(id)).getText().toString();
    }

    /**
     * Pauses, taps commit, then accepts the confirmation dialog that commit opens; callers then
     * wait for the new balance.
     */
    private void exchangeWhatIsTyped(ExchangeActivity page) {
        device.advance(900);
        page.findViewById(R.id.commit_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
    }

    @Test
    public void exchangeAnAmountThenAllOfIt() {
        UserBean me = SignedIn.newUser(device, "Xena", 1);
        // diamonds from gifts: Kai sends two bears (5 each) in his room
        Member kai = Member.signUp();
        String room = kai.createRoom("Bears")[0];
        kai.call("/assets/gift/send", "roomId", room, "giftId", "101", "toUid", me.getUid(), "num", "2", "mark", "PACKAGE");

        // from the recharge page's exchange entry
        RechargeActivity recharge = device.launch(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        recharge.findViewById(R.id.exchanel_layout).performClick();
        device.until("my diamonds", 5000, () -> device.top() instanceof ExchangeActivity && "10".equals(text(R.id.diamond_tv)));
        ExchangeActivity page = (ExchangeActivity) device.top();

        // nothing typed: asked for an amount, nothing sent
        page.findViewById(R.id.commit_tv).performClick();
        assertEquals(page.getString(R.string.toast_input_diamond_count), ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.md_edit)).setText("4");
        // The coin preview follows the typed diamonds one to one: 4 diamonds show 4.
        assertEquals("4", text(R.id.coin_tv));
        exchangeWhatIsTyped(page);
        device.until("exchanged", 5000, () -> "6".equals(text(R.id.diamond_tv)));
        assertEquals(page.getString(R.string.toast_exchange_success), ShadowToast.getTextOfLatestToast());
        // 10 − 4 leaves 6 diamonds on the page, and the server counts 4 beans.
        assertEquals("4", wallet().getBeanTotal());

        // more than I have is capped at what I have
        ((EditText) page.findViewById(R.id.md_edit)).setText("50");
        // Typing 50 against a balance of 6 is rewritten to 6.
        assertEquals("6", text(R.id.md_edit));

        // all of it
        ((EditText) page.findViewById(R.id.md_edit)).setText("");
        device.advance(900);
        page.findViewById(R.id.all_change).performClick();
        device.until("all filled in", 5000, () -> "6".equals(text(R.id.md_edit)));
        exchangeWhatIsTyped(page);
        device.until("all exchanged", 5000, () -> "0".equals(text(R.id.diamond_tv)));
        // After both exchanges the beans total 4 + 6 = 10, all of the gifted diamonds.
        assertEquals("10", wallet().getBeanTotal());
    }
}
