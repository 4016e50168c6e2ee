/*
 * Stand-in for Play Billing's Purchase (the Play
 * Billing library is not served by Maven Central; this is a store stand-in):
 * a completed purchase made in the stand-in store.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String mOrderId;
    private final String mPurchaseToken;
    private final String mProductId;
    private final String mProductType;
    private final long mPurchaseTime;
    private final AccountIdentifiers mAccountIdentifiers;

    Purchase(String orderId, String purchaseToken, String productId, String productType,
             long purchaseTime, AccountIdentifiers accountIdentifiers) {
        mOrderId = orderId;
        mPurchaseToken = purchaseToken;
        mProductId = productId;
        mProductType = productType;
        mPurchaseTime = purchaseTime;
        mAccountIdentifiers = accountIdentifiers;
    }

    String getProductType() {
        return mProductType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(mProductId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public int getQuantity() {
        return 1;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    /** Consumable purchases are consumed rather than acknowledged. */
    public boolean isAcknowledged() {
        return false;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return mAccountIdentifiers;
    }
}
