/*
 * Stand-in for Play Billing's BillingClientStateListener (the Play
 * Billing library is not served by Maven Central; this is a store stand-in).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
