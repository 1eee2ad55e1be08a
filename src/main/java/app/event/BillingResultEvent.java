/*
 * Carries the ErrorKind, message and response code of one billing failure; value holds the kind.
 */
package app.event;

import com.android.billingclient.api.BillingResult;

import app.billing.error.ErrorKind;

/**
 * A billing failure as it is handed to the error logger.
 */
public final class BillingResultEvent {
    public final ErrorKind value;
    public final String debugMessage;
    public final int responseCode;

    /**
     * Takes the message from result.b and the code from result.a, with marker 0.
     */
    public BillingResultEvent(ErrorKind kind, BillingResult result) {
        this(kind, result.b, result.a, 0);
    }

    /**
     * @param marker passed by the callers along with the default response code 99; it carries nothing.
     */
    public BillingResultEvent(ErrorKind kind, String debugMessage, int responseCode, int marker) {
        this.value = kind;
        this.debugMessage = debugMessage;
        this.responseCode = responseCode;
    }
}
