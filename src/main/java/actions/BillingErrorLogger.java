/*
 * Turns the error kind carried by a billing result event into one Android error-log entry under
 * the tag "Error Code====>", with the constant's name as the message. The logging method is
 * static, so it never uses the activity held by an instance, and the manager argument is only
 * null-checked.
 */
package actions;

import android.util.Log;

import app.billing.BillingManager;
import app.billing.error.ErrorKind;
import app.event.BillingResultEvent;
import kotlin.jvm.internal.Intrinsics;
import com.example.a4glite.ui.PurchaseActivity;

public final class BillingErrorLogger {
    public final PurchaseActivity activity;

    public BillingErrorLogger(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    /**
     * Throws if billingManager is null, even though nothing else is done with it. Each of the
     * seventeen listed kinds logs its own name.
     */
    public static void logBillingError(BillingManager billingManager, BillingResultEvent billingResultEvent) {
        Intrinsics.checkNotNullParameter(billingManager, "billingConnector");
        // Example: an event whose value is USER_CANCELED writes one error-level entry with tag
        // Error Code====> and message USER_CANCELED.
        ErrorKind errorType = billingResultEvent.value;
        // Checked before the switch because switching on a null enum reference throws a
        // NullPointerException.
        if (errorType == null) {
            return;
        }
        switch (errorType) {
            case CLIENT_NOT_READY:
                Log.e("Error Code====>", "CLIENT_NOT_READY");
                return;
            case CLIENT_DISCONNECTED:
                Log.e("Error Code====>", "CLIENT_DISCONNECTED");
                return;
            case PRODUCT_NOT_EXIST:
                Log.e("Error Code====>", "PRODUCT_NOT_EXIST");
                return;
            case CONSUME_ERROR:
                Log.e("Error Code====>", "CONSUME_ERROR");
                return;
            case CONSUME_WARNING:
                Log.e("Error Code====>", "CONSUME_WARNING");
                return;
            case ACKNOWLEDGE_ERROR:
                Log.e("Error Code====>", "ACKNOWLEDGE_ERROR");
                return;
            case ACKNOWLEDGE_WARNING:
                Log.e("Error Code====>", "ACKNOWLEDGE_WARNING");
                return;
            case FETCH_PURCHASED_PRODUCTS_ERROR:
                Log.e("Error Code====>", "FETCH_PURCHASED_PRODUCTS_ERROR");
                return;
            case BILLING_ERROR:
                Log.e("Error Code====>", "BILLING_ERROR");
                return;
            case USER_CANCELED:
                Log.e("Error Code====>", "USER_CANCELED");
                return;
            case SERVICE_UNAVAILABLE:
                Log.e("Error Code====>", "SERVICE_UNAVAILABLE");
                return;
            case BILLING_UNAVAILABLE:
                Log.e("Error Code====>", "BILLING_UNAVAILABLE");
                return;
            case ITEM_UNAVAILABLE:
                Log.e("Error Code====>", "ITEM_UNAVAILABLE");
                return;
            case DEVELOPER_ERROR:
                Log.e("Error Code====>", "DEVELOPER_ERROR");
                return;
            case ERROR:
                Log.e("Error Code====>", "ERROR");
                return;
            case ITEM_ALREADY_OWNED:
                Log.e("Error Code====>", "ITEM_ALREADY_OWNED");
                return;
            case ITEM_NOT_OWNED:
                Log.e("Error Code====>", "ITEM_NOT_OWNED");
                return;
            // Reached by any ErrorKind constant other than the seventeen listed above, which is
            // dropped without logging.
            default:
                return;
        }
    }
}
