/*
 * Stand-in for Play Billing's ConsumeResponseListener (the Play
 * Billing library is not served by Maven Central; this is a store stand-in).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
