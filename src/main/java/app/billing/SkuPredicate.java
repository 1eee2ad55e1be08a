/*
 * Predicate that accepts ProductDetail elements whose sku equals the reference sku given at
 * construction, for filtering product collections.
 */
package app.billing;

import java.util.function.Predicate;

import app.billing.data.ProductDetail;

/**
 * Predicates filter collections based on checks comparing internal sku values to external references.
 */
public final class SkuPredicate implements Predicate {
    /**
     * Selects the comparison variant; every variant compares the sku.
     */
    public final int type;

    /**
     * Reference to evaluate the local sku value against.
     */
    public final String sku;

    /**
     * Constructor initializes the property and type test references.
     * @param sku first reference value.
     * @param type method selector value.
     */
    public SkuPredicate(String sku, int type) {
        this.type = type;
        this.sku = sku;
    }

    private static final int TESTS = 1;
    private static final int EVALUATES = 2;

    @Override
    public boolean test(Object sku) {
        // The argument must be a ProductDetail. The comparison is exact and case-sensitive, so a
        // reference of "Monthly_plan" does not match "monthly_plan". A null sku on the element
        // throws NullPointerException, while a null reference sku simply yields false.
        switch (type) {
            case TESTS:
                return ((ProductDetail)sku).sku.equals(this.sku);
            case EVALUATES:
                return ((ProductDetail)sku).sku.equals(this.sku);
            default:
                return ((ProductDetail)sku).sku.equals(this.sku);
        }
    }
}
