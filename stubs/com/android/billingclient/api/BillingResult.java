// Stand-in for Play Billing's BillingResult (Play Billing is not served here): a response code and its debug message.
package com.android.billingclient.api;

public final class BillingResult {
    /** Response code, one of {@link BillingClient.BillingResponseCode}. */
    public final int a;
    /** Debug message. */
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
