// Stand-in for Play Billing's ProductDetails (Play Billing is not served here): a product the store knows.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;

    ProductDetails(String productId, String productType, String title) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    /** Price of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        /** Formatted price. */
        public String a;
        /** Price in micro-units. */
        public long b;
        /** ISO 4217 currency code. */
        public String c;
    }
}
