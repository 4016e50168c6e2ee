/*
 * Drives the recharge page on a simulated device and checks coin credit against the backend. Each
 * test signs in a new user and opens the page with open(). open() waits until both payment
 * channels and the product grid with the $0.99 and 100-coin entries are shown. Balances come from
 * coins(), which asks the server, so a credit that only shows on screen fails. setUp resets
 * BillingTestStore before each test, so a purchase completion queued in one test cannot carry over
 * into the next.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingTestStore;
import com.android.billingclient.api.PurchaseStandInActivity;
import com.google.gson.Gson;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.ChargeInfoBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own device,
     * signed-in user and activity stack.
     */
    private final Device device = new Device();

    @Before
    public void setUp() {
        BillingTestStore.reset();
    }

    /**
     * Fetches the charge list as the signed-in user, decrypts the AES-encrypted body and parses it
     * into ChargeInfoBean; its bean total is the coin balance the server holds.
     */
    private long coins() {
        String enc = SignedIn.request(device, HttpHelper.getRetrofitApi().getChargeList("APP"));
        return new Gson().fromJson(AESUtil.decrypt(enc), ChargeInfoBean.class).getBeanTotal();
    }

    private RechargeActivity open() {
        RechargeActivity a = device.launch(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        ViewGroup channels = a.findViewById(R.id.payment_channel_list);
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // Waiting on both the channel count and the price texts means both the channel load and
        // the product load have landed before any tap.
        device.until("channels and products", 5000, () -> channels.getChildCount() == 2
                && grid.getAdapter().getItemCount() > 0 && device.screenTexts().contains("$0.99") && device.screenTexts().contains("100"));
        return a;
    }

    @Test
    public void googlePlayPurchaseCreditsOnlyWhenPaidAndOnlyOnce() {
        SignedIn.newUser(device, "Payer", 1);
        RechargeActivity a = open();
        assertTrue(device.screenTexts().toString(), device.screenTexts().contains("Google Pay"));
        // the store's prices are the backend's ladder: 1200 coins for $9.99
        assertTrue(device.screenTexts().toString(), device.screenTexts().containsAll(java.util.Arrays.asList("1200", "$9.99")));

        // The user does not pay: leaves the store's purchase screen; nothing is credited.
        a.findViewById(R.id.recharge_tv).performClick();
        device.until("the purchase screen", 5000, () -> device.top() instanceof PurchaseStandInActivity);
        // Backing out of the purchase screen abandons the payment, and the page must report that
        // with a toast starting with "pay failed".
        device.top().onBackPressed();
        device.until("the failure", 5000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("pay failed"));
        assertEquals(0, coins());

        // The store takes the payment: the backend verifies it and credits the first ladder once,
        // and the page shows the new balance.
        BillingTestStore.completeNextPurchase();
        device.advance(900); // the button takes one tap per 800 ms
        a.findViewById(R.id.recharge_tv).performClick();
        device.until("the purchase screen", 5000, () -> device.top() instanceof PurchaseStandInActivity);
        // The purchase screen's layout root, taken from the content frame, so its controls can be
        // reached by index.
        ViewGroup screen = (ViewGroup) ((ViewGroup) device.top().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(device.screenTexts().toString(), device.screenTexts().contains("100 coins  $0.99"));
        // Pressing the third child of that root goes through with the purchase queued by
        // completeNextPurchase.
        screen.getChildAt(2).performClick();
        device.until("the verification", 5000, () -> "Order verification successful".equals(ShadowToast.getTextOfLatestToast()));
        TextView balance = a.findViewById(R.id.balance_tv);
        device.until("the new balance", 5000, () -> device.top() == a && "100".contentEquals(balance.getText()));
        assertEquals(100, coins());
        // Letting more time pass and reading the balance again checks that the purchase is not
        // credited a second time; it must stay at 100.
        device.advance(300);
        assertEquals(100, coins());
    }

    @Test
    public void otherChannelNeedsRealNameThenOpensThePaymentPage() {
        SignedIn.newUser(device, "Carder", 1);
        RechargeActivity a = open();
        ViewGroup channels = a.findViewById(R.id.payment_channel_list);
        channels.getChildAt(1).performClick();
        device.until("the card amounts", 5000, () -> device.screenTexts().contains("$9.99"));

        // Not certified: the backend refuses with 5005 and the real-name dialog shows.
        a.findViewById(R.id.recharge_tv).performClick();
        // The dialog shows as the current screen no longer being the activity's own decor view
        // while the activity is still on top.
        device.until("the real-name dialog", 5000, () -> device.top() == a && device.screen() != a.getWindow().getDecorView());

        // Certified (as the certification page does it): the order's payment page opens.
        String certifyId = SignedIn.request(device, HttpHelper.getRetrofitApi().realuser("Carder Test", "X123456")).certifyId;
        SignedIn.request(device, HttpHelper.getRetrofitApi().queryIdentity(certifyId));
        ShadowDialog.getLatestDialog().dismiss();
        device.advance(900);
        a.findViewById(R.id.recharge_tv).performClick();
        device.until("the payment page", 5000, () -> device.top() instanceof WebActivity);
        assertTrue(device.top().getIntent().getStringExtra("url").contains("/pay/"));
        // Opening the payment page alone leaves the balance at zero.
        assertEquals(0, coins());
    }
}
