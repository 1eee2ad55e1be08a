/*
 * Runnable that turns a numeric error code into a typed billing error report. The constructor
 * stores the manager, the BillingResult and one of the code constants declared at the bottom of
 * this class. run() maps that code to the matching ErrorKind, wraps it together with the result in
 * a BillingResultEvent, and passes the event to the manager's errorLogger. PurchaseCallbacks posts
 * instances through BillingManager.mainHandler(), so the report runs later on that handler rather
 * than inside the library callback. The code is fixed at construction, and run() changes no state
 * of its own.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import app.billing.error.ErrorKind;
import app.event.BillingResultEvent;

public final class BillingErrorTask implements Runnable {
    /**
     * Picks the ErrorKind to report and is expected to be one of the constants below; it is never
     * modified after construction.
     */
    public final int code;
    public final BillingManager billing;
    public final BillingResult result;

    public BillingErrorTask(BillingManager manager, BillingResult billingResult, int numericCode) {
        this.code = numericCode;
        this.billing = manager;
        this.result = billingResult;
    }

    @Override
    public void run() {
        // The cases differ only in the ErrorKind passed, and the BillingResult is forwarded
        // unchanged so the logger receives the library's own details.
        switch (code) {
            case USER_CANCELED:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.USER_CANCELED, result));
                break;
            case SERVICE_UNAVAILABLE:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.SERVICE_UNAVAILABLE, result));
                break;
            case BILLING_UNAVAILABLE:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.BILLING_UNAVAILABLE, result));
                break;
            case ITEM_UNAVAILABLE:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.ITEM_UNAVAILABLE, result));
                break;
            case DEVELOPER_ERROR:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.DEVELOPER_ERROR, result));
                break;
            case ERROR:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.ERROR, result));
                break;
            case ITEM_ALREADY_OWNED:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.ITEM_ALREADY_OWNED, result));
                break;
            case ITEM_NOT_OWNED:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.ITEM_NOT_OWNED, result));
                break;
            case BILLING_ERROR:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.BILLING_ERROR, result));
                break;
            case CONSUME_ERROR:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.CONSUME_ERROR, result));
                break;
            // Any code not matched above is reported as ACKNOWLEDGE_ERROR. That covers
            // ACKNOWLEDGE_ERROR (10) itself and also out-of-range values such as 11 or -1.
            default:
                billing.errorLogger.logBillingError(billing,
                        new BillingResultEvent(ErrorKind.ACKNOWLEDGE_ERROR, result));
                break;
        }
    }

    /**
     * These are package-private so other app.billing classes can name them, as PurchaseCallbacks
     * does with ACKNOWLEDGE_ERROR and CONSUME_ERROR. ACKNOWLEDGE_ERROR has no case of its own and
     * relies on the default branch.
     */
    static final int USER_CANCELED = 0;
    static final int SERVICE_UNAVAILABLE = 1;
    static final int BILLING_UNAVAILABLE = 2;
    static final int ITEM_UNAVAILABLE = 3;
    static final int DEVELOPER_ERROR = 4;
    static final int ERROR = 5;
    static final int ITEM_ALREADY_OWNED = 6;
    static final int ITEM_NOT_OWNED = 7;
    static final int BILLING_ERROR = 8;
    static final int CONSUME_ERROR = 9;
    static final int ACKNOWLEDGE_ERROR = 10;
}
