/*
 * Stand-in for Play Billing's PurchasesUpdatedListener (the Play
 * Billing library is not served by Maven Central; this is a store stand-in):
 * told the outcome of a purchase flow; the list is null when nothing was bought.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
