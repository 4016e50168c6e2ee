/*
 * Stand-in for Play Billing's QueryProductDetailsResult (the Play
 * Billing library is not served by Maven Central; this is a store stand-in):
 * the details found for a product query.
 */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {

    private final List<ProductDetails> mProductDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        mProductDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return mProductDetailsList;
    }
}
