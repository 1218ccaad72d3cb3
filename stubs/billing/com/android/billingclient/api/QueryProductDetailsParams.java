// Stand-in for Play billing (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public static final class Product {
        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productId = productId;
                return this;
            }

            /**
             * The type is dropped here, while the library's build rejects a product without one.
             */
            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return product;
            }
        }

        String productId;

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) {
            params.products = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            return params;
        }
    }

    List<Product> products;

    public static Builder newBuilder() {
        return new Builder();
    }
}
