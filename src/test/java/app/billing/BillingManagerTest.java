/*
 * Exercises BillingManager on a PurchaseActivity under Robolectric and reads its errors back from
 * the log lines tagged "Error Code====>". The first test drives BillingStateListener through an
 * unavailable setup and then a lost connection, and checks that the manager reconnects as the
 * looper clock advances. The second builds a manager from an empty and a one-item product list,
 * then checks the toast and the error logged when an unknown product is bought. The last runs
 * BillingErrorTask and ClientErrorTask over their codes and checks the logged names in order.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.example.a4glite.ui.PurchaseActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import actions.BillingErrorLogger;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    private static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> errorsLogged() {
        // ShadowLog keeps every log call made during the test, so this returns the messages in the
        // order they were logged.
        return ShadowLog.getLogsForTag("Error Code====>").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void unavailableOrLostBillingIsRetriedUntilConnected() {
        PurchaseActivity activity = open();
        BillingManager billing = activity.billingClient;
        BillingStateListener listener = new BillingStateListener(billing, new ArrayList(), new ArrayList());

        // An unavailable setup leaves the manager disconnected. The purchase attempt below then
        // logs CLIENT_NOT_READY, the first expected name.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, ""));
        assertFalse(billing.connected);
        billing.launchPurchaseFlow(activity, "yearly_plan");
        idle();
        // Advances the looper clock by a second so a delayed reconnect can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(billing.connected);

        listener.onBillingServiceDisconnected();
        assertFalse(billing.connected);
        // After a lost connection the test allows two seconds of looper time for the reconnect,
        // and the disconnect adds CLIENT_DISCONNECTED to the log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(billing.connected);
        assertEquals(Arrays.asList("CLIENT_NOT_READY", "CLIENT_DISCONNECTED"), errorsLogged());
    }

    @Test
    public void unknownProductsAreToldAndCannotBeBought() {
        PurchaseActivity activity = open();
        BillingManager billing = new BillingManager(activity, "", new BillingErrorLogger(activity),
                new ArrayList<>(), new ArrayList<>(Collections.singletonList("lifetime_plan")));

        billing.connect();
        idle();
        assertEquals("No Product Key Added From Google Play Console", ShadowToast.getTextOfLatestToast());

        billing.launchPurchaseFlow(activity, "yearly_plan");
        idle();
        // An id outside the manager's product lists is refused with BILLING_ERROR instead of a
        // purchase flow.
        assertEquals(Collections.singletonList("BILLING_ERROR"), errorsLogged());
    }

    @Test
    public void eachErrorKindReachesTheLogger() {
        BillingManager billing = open().billingClient;

        // Codes 0 to 10 give the first eleven expected names in order. For example, code 0 gives
        // USER_CANCELED and code 8 gives BILLING_ERROR.
        for (int code = 0; code <= 10; code++) {
            new BillingErrorTask(billing, new BillingResult(BillingResponseCode.ERROR, "failed"), code).run();
        }
        // These five client codes give the last five names. For example, 0 gives CLIENT_NOT_READY
        // and 2 gives BILLING_ERROR.
        for (int code : new int[] {0, 2, 3, 4, 5}) {
            new ClientErrorTask(billing, code).run();
        }

        assertEquals(Arrays.asList("USER_CANCELED", "SERVICE_UNAVAILABLE", "BILLING_UNAVAILABLE", "ITEM_UNAVAILABLE",
                "DEVELOPER_ERROR", "ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED", "BILLING_ERROR", "CONSUME_ERROR",
                "ACKNOWLEDGE_ERROR", "CLIENT_NOT_READY", "BILLING_ERROR", "ACKNOWLEDGE_WARNING", "CONSUME_WARNING",
                "FETCH_PURCHASED_PRODUCTS_ERROR"), errorsLogged());
    }
}
