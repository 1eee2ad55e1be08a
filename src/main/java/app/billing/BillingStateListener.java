/*
 * Reacts to the billing client's connection lifecycle. On a successful setup it marks the
 * BillingManager connected and queries owned purchases for the in-app and subscription product
 * lists captured at construction. On a failed setup or a disconnect it clears the connected flag,
 * logs, and asks BillingManager to schedule a retry. The lists are stored by reference, so changes
 * made later to the lists passed to the constructor are seen when the query runs.
 */
package app.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import actions.PostedTask;

/**
* Provided for callbacks when we finish the connection to the billing client.
*/
public final class BillingStateListener implements BillingClientStateListener {
    /**
     * Provides context and utility functions.
     */
    public final BillingManager billing;

    /**
     * In-app products to query once connected.
     */
    public final List inAppPurchases;

    /**
     * Subscription products to query once connected.
     */
    public final List subsPurchases;

    public BillingStateListener(BillingManager manager, ArrayList inAppPurchases, ArrayList subsPurchases) {
        this.billing = manager;
        this.inAppPurchases = inAppPurchases;
        this.subsPurchases = subsPurchases;
    }

    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {
        // Cleared first so that every non-OK outcome leaves the manager disconnected; only the OK
        // branch sets it back to true.
        billing.connected = false;
        String result = "Billing service: error";
        String unavailable = "Billing service: unavailable";

        switch (billingResult.a) {
            case BillingResponseCode.OK:
                // The billing client is ready.
                billing.connected = true;
                billing.log("Billing service: connected");

                // An empty in-app list skips its query entirely. The subscription query below
                // depends only on billing.client being non-null, so it runs even when the subs
                // list is empty.
                if (!inAppPurchases.isEmpty()) {
                    BillingManager.queryPurchases(billing, "inapp", inAppPurchases);
                }
                boolean ready = billing.client != null;

                if (ready) {
                    BillingManager.queryPurchases(billing, "subs", subsPurchases);
                }
                break;
            // There is no break here on purpose: this case only swaps the log message, then falls
            // through to the shared default that logs and schedules a retry.
            case BillingResponseCode.BILLING_UNAVAILABLE:
                result = unavailable;
            default:
                billing.log(result);
                BillingManager.scheduleRetry(billing);
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        billing.connected = false;
        // The PostedTask is posted before the retry is scheduled, and it receives this listener.
        BillingManager.mainHandler().post(new PostedTask(17, this));
        billing.log("Billing service: Trying to reconnect...");
        BillingManager.scheduleRetry(billing);
    }
}
