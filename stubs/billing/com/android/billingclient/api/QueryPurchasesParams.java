// Stand-in for Play billing (see BillingClient). There are no purchases of any type.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static final class Builder {
        /**
         * The type is ignored, while the library's build requires one.
         */
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
