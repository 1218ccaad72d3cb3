// Stand-in for Play billing (see BillingClient).
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Unlike the library's result, no debug message is kept.
     */
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
