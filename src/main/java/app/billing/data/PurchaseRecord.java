/*
 * Files a Purchase under a single product id.
 */
package app.billing.data;

import com.android.billingclient.api.Purchase;

/**
 * A purchase whose signature was verified, under the product it is for.
 */
public final class PurchaseRecord {
    public final String sku;
    public final Purchase purchase;

    public PurchaseRecord(Purchase purchase) {
        // Only the first product is kept, so a purchase of several products is filed under its
        // first id.
        this.sku = purchase.getProducts().get(0);
        this.purchase = purchase;
    }
}
