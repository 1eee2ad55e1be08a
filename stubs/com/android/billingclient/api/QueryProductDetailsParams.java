// Stand-in for Play Billing's QueryProductDetailsParams (Play Billing is not served here): the products to look up.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products;

        public Builder setProductList(List<Product> productList) {
            this.products = productList;
            return this;
        }

        /**
         * No checks are made, so an empty list or mixed product types build, whereas Play Billing
         * throws IllegalArgumentException.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }
    }

    public static final class Product {
        /** Product id. */
        public final String a;
        /** Product type, one of {@link BillingClient.ProductType}. */
        public final String b;

        private Product(String productId, String productType) {
            this.a = productId;
            this.b = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A missing id or type is not rejected, unlike in Play Billing.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
