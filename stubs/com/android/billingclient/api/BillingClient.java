/*
 * Stand-in for Play Billing's BillingClient (the Play Billing library is not served by Maven
 * Central; this is a store stand-in). It talks to BillingTestStore and answers on the main
 * looper as the real client does. A purchase flow opens the stand-in purchase screen,
 * PurchaseStandInActivity, and answers when that screen closes. Purchases are unpaid by default:
 * a purchase flow reports USER_CANCELED unless a test armed BillingTestStore.completeNextPurchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mPurchasesUpdatedListener;
    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mPurchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is not connected.");
    }

    public boolean isReady() {
        return mReady;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mHandler.post(() -> {
            mReady = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        mReady = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!mReady) {
            mHandler.post(() -> listener.onProductDetailsResponse(disconnected(),
                    new QueryProductDetailsResult(Collections.<ProductDetails>emptyList())));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.mProductList) {
            ProductDetails details = BillingTestStore.findProduct(product.mProductId, product.mProductType);
            if (details != null) {
                found.add(details);
            }
        }
        mHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(found)));
    }

    /**
     * Returns whether the flow could start; its outcome goes to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!mReady) {
            return disconnected();
        }
        final ProductDetails details = params.mProductDetailsParamsList.get(0).mProductDetails;
        if (BillingTestStore.isOwned(details.getProductId())) {
            final BillingResult owned = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            mHandler.post(() -> mPurchasesUpdatedListener.onPurchasesUpdated(owned, null));
            return owned;
        }
        final AccountIdentifiers identifiers = new AccountIdentifiers(params.mObfuscatedAccountId, params.mObfuscatedProfileId);
        ResultReceiver answer = new ResultReceiver(mHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                Purchase purchase = resultCode == Activity.RESULT_OK ? BillingTestStore.purchase(details, identifiers) : null;
                if (purchase == null) {
                    mPurchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
                } else {
                    mPurchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                            Collections.singletonList(purchase));
                }
            }
        };
        activity.startActivity(new Intent(activity, PurchaseStandInActivity.class)
                .putExtra(PurchaseStandInActivity.EXTRA_NAME, details.getName())
                .putExtra(PurchaseStandInActivity.EXTRA_PRICE, details.getOneTimePurchaseOfferDetails().getFormattedPrice())
                .putExtra(PurchaseStandInActivity.EXTRA_ANSWER, answer));
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        if (!mReady) {
            mHandler.post(() -> listener.onConsumeResponse(disconnected(), params.mPurchaseToken));
            return;
        }
        final BillingResult consumed = BillingTestStore.consume(params.mPurchaseToken)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        mHandler.post(() -> listener.onConsumeResponse(consumed, params.mPurchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!mReady) {
            mHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList()));
            return;
        }
        final List<Purchase> owned = BillingTestStore.owned(params.mProductType);
        mHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public static final class Builder {
        private final Context mContext;
        private PurchasesUpdatedListener mListener;
        private PendingPurchasesParams mPendingPurchasesParams;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            mPendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (mListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (mPendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(mListener);
        }
    }
}
