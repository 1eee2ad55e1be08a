/*
 * Function that reads one property from its argument, with the property chosen by an int fixed at
 * construction. apply() casts the argument to the type that selector implies, so an instance suits
 * mapping a collection whose elements all share that type.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.function.Function;

import app.billing.data.ProductDetail;

/**
 * Extractors are functions that map items onto properties.
 */
public final class PropertyExtractor implements Function {
    /**
     * Selects which property to extract.
     */
    public final int field;

    /**
     * Constructor for a class implementing a standard interface.
     * @param field Source object member property.
     */
    public PropertyExtractor(int field) {
        this.field = field;
    }

    /**
     * Selector 0 reads from ProductDetail and selector 1 from QueryProductDetailsParams.Product.
     * Selectors 2, 3 and every other value read from OneTimePurchaseOfferDetails.
     */
    private static final int PRODUCT_SKU = 0;
    private static final int PRODUCT_DETAIL = 1;
    private static final int CURRENCY_CODE = 2;
    private static final int CURRENCY_AMOUNT = 3;

    @Override
    public Object apply(Object extracted) {
        // An argument of the wrong type for the selector throws ClassCastException, for example
        // selector 0 with a Product element. A null argument passes the cast but throws
        // NullPointerException on the field read.
        switch (field) {
            case PRODUCT_DETAIL:
                return ((QueryProductDetailsParams.Product)extracted).a;
            case PRODUCT_SKU:
                return ((ProductDetail)extracted).sku;
            case CURRENCY_CODE:
                return ((ProductDetails.OneTimePurchaseOfferDetails)extracted).a;
            case CURRENCY_AMOUNT:
                return ((ProductDetails.OneTimePurchaseOfferDetails)extracted).b;
            // Every selector outside 0 to 3 returns field c, so the default acts as a fifth
            // property.
            default:
                return ((ProductDetails.OneTimePurchaseOfferDetails)extracted).c;
        }
    }
}
