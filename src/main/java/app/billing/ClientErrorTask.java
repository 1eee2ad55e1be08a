/*
 * Runnable for failures that come with no BillingResult from the library. The code given at
 * construction selects either a reconnect of the manager or an error report. Each report's event
 * is built from an ErrorKind, a fixed message and the values 99 and 5. Reports go through the
 * manager's errorLogger, the same way BillingErrorTask reports library results.
 */
package app.billing;

import app.billing.error.ErrorKind;
import app.event.BillingResultEvent;

public final class ClientErrorTask implements Runnable {
    public final int code;
    public final BillingManager billing;

    public ClientErrorTask(BillingManager manager, int numericCode) {
        this.code = numericCode;
        this.billing = manager;
    }

    @Override
    public void run() {
        switch (code) {
            case CLIENT_NOT_READY:
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.CLIENT_NOT_READY,
                "Client is not ready yet", 99, 5));
                break;
            // This is the only case that acts instead of reporting: it calls billing.reconnect()
            // and logs nothing.
            case RECONNECT:
                billing.reconnect();
                break;
            case NO_PRODUCT:
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.BILLING_ERROR,
                "No product found", 99, 5));
                break;
            // Both pending cases report warning kinds rather than errors, and their messages tell
            // the caller to retry acknowledgment or consumption later.
            case ACKNOWLEDGE_PENDING:
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.ACKNOWLEDGE_WARNING,
                "Warning: purchase can not be acknowledged because the state is PENDING. " +
                "Please acknowledge the purchase later", 99, 5));
                break;
            case CONSUME_PENDING:
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.CONSUME_WARNING,
                "Warning: purchase can not be consumed because the state is PENDING. " +
                "Please consume the purchase later", 99, 5));
                break;
            // Codes 5 and above, and negative codes, all report FETCH_PURCHASED_PRODUCTS_ERROR. No
            // constant exists for this case, so callers reach it with any unlisted number.
            default:
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.FETCH_PURCHASED_PRODUCTS_ERROR,
                "Billing client is not ready yet", 99, 5));
                break;
        }
    }

    /**
     * These constants are private, so callers outside this class pass the bare numbers 0 to 4.
     */
    private static final int CLIENT_NOT_READY = 0;
    private static final int RECONNECT = 1;
    private static final int NO_PRODUCT = 2;
    private static final int ACKNOWLEDGE_PENDING = 3;
    private static final int CONSUME_PENDING = 4;
}
