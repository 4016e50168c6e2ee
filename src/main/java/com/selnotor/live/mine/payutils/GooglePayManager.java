/*
 * Wraps one Play Billing client for one-time in-app products. init builds and connects a fresh
 * client. launchPurchaseFlow records the chosen PayList and opens the purchase screen.
 * onPurchasesUpdated then passes each completed purchase to the listener, together with that
 * PayList serialized by fastjson, and consumes it. The singleton holds the activity, listener and
 * PayList between these calls, so release, which also runs at the start of init, drops them when
 * the page goes away.
 */
package com.selnotor.live.mine.payutils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.selnotor.live.stub.entity.PayList;

import java.util.Collections;
import java.util.List;

/**
 * Google Play 内购管理: one billing client per init. A purchase is reported to
 * OnPurchaseCompleteListener with the pay channel it was made for (as JSON), then consumed so the
 * item can be bought again.
 */
public class GooglePayManager {
    private static final String TAG = "GooglePayManager";
    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile GooglePayManager instance;

    /**
     * Passed to launchBillingFlow; null after release.
     */
    private Activity mActivity;
    private BillingClient mBillingClient;
    private OnPurchaseCompleteListener mListener;
    /**
     * 当前支付的渠道, set by launchPurchaseFlow
     */
    private PayList mPayList;

    /**
     * onSuccess gets the purchase and the JSON of the PayList held when the result arrived;
     * onError gets a BillingResponseCode and a message.
     */
    public interface OnPurchaseCompleteListener {
        void onSuccess(Purchase purchase, String orderInfo);

        void onError(int errorCode, String errorMessage);
    }

    private GooglePayManager() {
    }

    public static GooglePayManager getInstance() {
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                if (instance == null) {
                    instance = new GooglePayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化并连接账单客户端, stateListener is told when the connection is set up
     */
    public void init(Activity activity, OnPurchaseCompleteListener listener, BillingClientStateListener stateListener) {
        // Ends any earlier client's connection first and clears the previous listener and PayList,
        // so only one client is live at a time.
        release();
        mActivity = activity;
        mListener = listener;
        // Pending one-time purchases are allowed to arrive; onPurchasesUpdated skips them because
        // their state is not PURCHASED.
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connecting is asynchronous: isReady stays false until setup finishes, and purchase
        // launches before then report SERVICE_DISCONNECTED to the listener.
        mBillingClient.startConnection(stateListener);
    }

    public boolean isReady() {
        return mBillingClient != null && mBillingClient.isReady();
    }

    public BillingClient getBillingClient() {
        return mBillingClient;
    }

    /**
     * 发起购买, the result comes to OnPurchaseCompleteListener
     */
    public void launchPurchaseFlow(ProductDetails productDetails, PayList payList) {
        if (!isReady()) {
            notifyError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Google Pay not ready");
            return;
        }
        // Stored before launching, because the result comes back later in onPurchasesUpdated,
        // which reports this PayList; a second launch before the first result replaces it.
        mPayList = payList;
        // Exactly one product per flow.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()))
                .build();
        BillingResult result = mBillingClient.launchBillingFlow(mActivity, params);
        // A non-OK launch result is only logged; this method does not tell the listener.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "launchBillingFlow failed: " + result.getDebugMessage());
        }
    }

    /**
     * 消耗已购买但未消耗的商品, so they can be bought again
     */
    public void consumeAsync() {
        if (!isReady()) {
            return;
        }
        // Queries the INAPP purchases the account still owns and consumes each one; if the query
        // does not return OK, nothing happens.
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {
                            consume(purchase);
                        }
                    }
                });
    }

    /**
     * Called by the billing client with the outcome of a purchase flow.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A response of OK with a null list goes to the error path, with code OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Purchases in any other state, such as pending, are neither reported nor consumed
                // here.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (mListener != null) {
                        // Reported before consuming, so the listener sees the purchase while its
                        // token is still unconsumed.
                        mListener.onSuccess(purchase, JSON.toJSONString(mPayList));
                    }
                    // Consuming lets the same product be bought again; the consume result is only
                    // logged.
                    consume(purchase);
                }
            }
        } else {
            notifyError(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }

    private void consume(Purchase purchase) {
        // After release there is no client, so nothing is consumed.
        if (mBillingClient == null) {
            return;
        }
        mBillingClient.consumeAsync(ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build(),
                (billingResult, purchaseToken) ->
                        Log.d(TAG, "consume " + purchaseToken + ": " + billingResult.getResponseCode()));
    }

    private void notifyError(int code, String message) {
        if (mListener != null) {
            mListener.onError(code, message);
        }
    }

    /**
     * 断开账单客户端并释放页面引用
     */
    public void release() {
        if (mBillingClient != null) {
            // endConnection runs before the reference is dropped, so the old client is
            // disconnected rather than just forgotten.
            mBillingClient.endConnection();
            mBillingClient = null;
        }
        // Dropping the activity and listener keeps the singleton from holding the page alive.
        mActivity = null;
        mListener = null;
        mPayList = null;
    }
}
