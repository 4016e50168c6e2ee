/*
 * Stand-in for Play Billing's ProductDetails (the Play
 * Billing library is not served by Maven Central; this is a store stand-in):
 * a one-time product as the stand-in store lists it.
 */
package com.android.billingclient.api;

import java.util.Locale;

public final class ProductDetails {

    private final String mProductId;
    private final String mProductType;
    private final String mName;
    private final OneTimePurchaseOfferDetails mOneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType, String name, long priceAmountMicros) {
        mProductId = productId;
        mProductType = productType;
        mName = name;
        mOneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(priceAmountMicros);
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductType() {
        return mProductType;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mName;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return mOneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long mPriceAmountMicros;

        OneTimePurchaseOfferDetails(long priceAmountMicros) {
            mPriceAmountMicros = priceAmountMicros;
        }

        /** The stand-in store prices in US dollars. */
        public String getFormattedPrice() {
            return String.format(Locale.US, "$%.2f", mPriceAmountMicros / 1000000.0);
        }

        public long getPriceAmountMicros() {
            return mPriceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
