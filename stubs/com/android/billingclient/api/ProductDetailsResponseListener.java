/*
 * Stand-in for Play Billing's ProductDetailsResponseListener (the Play
 * Billing library is not served by Maven Central; this is a store stand-in).
 */
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
