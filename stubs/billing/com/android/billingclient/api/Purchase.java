// Stand-in for Play billing (see BillingClient). The stand-in creates no purchases.
package com.android.billingclient.api;

public class Purchase {
    public static final class PurchaseState {
        /**
         * The library also defines PENDING and UNSPECIFIED_STATE.
         */
        public static final int PURCHASED = 1;
    }

    private final int purchaseState;

    Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
