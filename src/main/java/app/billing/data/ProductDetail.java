/*
 * Pairs a store ProductDetails with its product id, which is copied out when the object is built.
 */
package app.billing.data;

import com.android.billingclient.api.ProductDetails;

/**
 * A product the store returned for one of the requested ids.
 */
public final class ProductDetail {
    public final String sku;
    public final ProductDetails details;

    public ProductDetail(ProductDetails details) {
        this.sku = details.getProductId();
        this.details = details;
    }

    @Override
    public String toString() {
        // Reads as the sku, then the store's product type in brackets, then the title.
        return sku + " (" + details.getProductType() + "): " + details.getTitle();
    }
}
