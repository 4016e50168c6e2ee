/*
 * Stand-in for Play Billing's PurchasesResponseListener (the Play
 * Billing library is not served by Maven Central; this is a store stand-in):
 * told the purchases owned and not yet consumed.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
