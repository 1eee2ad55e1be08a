/*
 * Runnable that PurchaseCallbacks posts once a purchase has been consumed (code 0) or acknowledged
 * (code 1). It carries the manager, the purchase record and that code into run().
 */
package app.billing;

import app.billing.data.PurchaseRecord;

public final class PurchaseTask implements Runnable {
    public final int code;
    public final BillingManager billing;
    public final PurchaseRecord purchase;

    public PurchaseTask(BillingManager manager, PurchaseRecord isme, int numericCode) {
        this.code = numericCode;
        this.billing = manager;
        this.purchase = isme;
    }

    @Override
    public void run() {
        // Neither a consumed nor an acknowledged purchase needs further handling.
    }
}
