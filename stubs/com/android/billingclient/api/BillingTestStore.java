/*
 * The store side of the Play Billing stand-in (the Play Billing library is not served by Maven
 * Central). It lists products, keeps the purchases made and not yet consumed, and decides each
 * purchase flow: by default the user does not pay (USER_CANCELED). Only a test's own call to
 * completeNextPurchase makes the next flow succeed; the app never calls this class.
 *
 * The store lists the products set up for the app (putProduct: the backend stand-in lists its
 * Google products at its own prices, as the app's store listing has them). Other ids are unknown
 * to the store and left out, as the real store does.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingTestStore {

    private static final Map<String, ProductDetails> sProducts = new HashMap<>();
    private static final List<Purchase> sOwned = new ArrayList<>();
    private static int sPurchasesToComplete;
    private static int sOrderCounter;

    private BillingTestStore() {
    }

    /**
     * Lists a one-time product with this name and price.
     */
    public static synchronized void putProduct(String productId, String name, long priceAmountMicros) {
        sProducts.put(productId, new ProductDetails(productId, BillingClient.ProductType.INAPP, name, priceAmountMicros));
    }

    /**
     * For tests: the next purchase flow completes as paid instead of being cancelled.
     */
    public static synchronized void completeNextPurchase() {
        sPurchasesToComplete++;
    }

    /**
     * For tests: forgets the owned purchases and any armed purchase.
     */
    public static synchronized void reset() {
        sOwned.clear();
        sPurchasesToComplete = 0;
    }

    static synchronized ProductDetails findProduct(String productId, String productType) {
        ProductDetails details = sProducts.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    static synchronized boolean isOwned(String productId) {
        for (Purchase purchase : sOwned) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the new purchase when a test armed one, or null when the user does not pay.
     */
    static synchronized Purchase purchase(ProductDetails details, AccountIdentifiers identifiers) {
        if (sPurchasesToComplete == 0) {
            return null;
        }
        sPurchasesToComplete--;
        sOrderCounter++;
        Purchase purchase = new Purchase("GPA.STANDIN-" + sOrderCounter, UUID.randomUUID().toString(),
                details.getProductId(), details.getProductType(), System.currentTimeMillis(), identifiers);
        sOwned.add(purchase);
        return purchase;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : sOwned) {
            if (purchase.getProductType().equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (int i = 0; i < sOwned.size(); i++) {
            if (sOwned.get(i).getPurchaseToken().equals(purchaseToken)) {
                sOwned.remove(i);
                return true;
            }
        }
        return false;
    }
}
