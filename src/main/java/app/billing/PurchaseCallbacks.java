/*
 * Receives the asynchronous outcome of acknowledging or consuming one purchase. Each instance is
 * bound to the PurchaseRecord the request was made for. On an OK result it posts a PurchaseTask.
 * On any other result it logs the result's b field after a fixed prefix and posts a
 * BillingErrorTask with the matching error code. Both follow-ups go through
 * BillingManager.mainHandler() instead of running inside the callback.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import app.billing.data.PurchaseRecord;

/**
 * Handlers that process the billing result callbacks.
 */
public final class PurchaseCallbacks implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    /**
     * Provides context and utility functions.
     */
    public final BillingManager billing;

    /**
     * The purchase the response belongs to.
     */
    public final PurchaseRecord purchase;

    public PurchaseCallbacks(BillingManager manager, PurchaseRecord purchaseItem) {
        this.billing = manager;
        this.purchase = purchaseItem;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        String result = "Handling acknowledges: error during acknowledgment attempt: ";

        if (billingResult.a == BillingResponseCode.OK) {
            // Code 1 marks the PurchaseTask as following an acknowledgment; the consume path below
            // uses 0.
            BillingManager.mainHandler().post(new PurchaseTask(billing, purchase, 1));
        } else {
            billing.log(result + billingResult.b);
            BillingManager.mainHandler().post(new BillingErrorTask(billing, billingResult, BillingErrorTask.ACKNOWLEDGE_ERROR));
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        String result = "Handling consumables: error during consumption attempt: ";

        if (billingResult.a == BillingResponseCode.OK) {
            // The purchase is removed from pendingConsumables only after a successful consume;
            // after a failed consume it stays there.
            billing.pendingConsumables.remove(purchase);
            BillingManager.mainHandler().post(new PurchaseTask(billing, purchase, 0));
        } else {
            billing.log(result + billingResult.b);
            BillingManager.mainHandler().post(new BillingErrorTask(billing, billingResult, BillingErrorTask.CONSUME_ERROR));
        }
    }
}
