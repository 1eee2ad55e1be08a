/*
 * Handles clicks on the purchase screen, with kind choosing the action. Kind 0 leaves for
 * MainActivity. Kinds 1 and 2 start a purchase of yearly_plan and monthly_plan, and any other kind
 * starts three_days_plan, each through the activity's BillingManager. The product id strings
 * passed to launchPurchaseFlow must match products the billing manager can look up.
 */
package actions;

import android.content.Intent;
import android.view.View;

import app.billing.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.PurchaseActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        this.kind = i;
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PurchaseActivity purchaseActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = PurchaseActivity.defaultCode;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                // The activity is finished first and then asked to start MainActivity. The start
                // request still goes through because finish() only schedules the activity's
                // removal.
                purchaseActivity.finish();
                purchaseActivity.startActivity(new Intent(purchaseActivity, MainActivity.class));
                return;
            }
            case 1: {
                int i3 = PurchaseActivity.defaultCode;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                BillingManager billingManager = purchaseActivity.billingClient;
                // Throws a NullPointerException if the activity has no BillingManager yet, so a
                // purchase click made before billing is set up fails at once.
                Intrinsics.checkNotNull(billingManager);
                billingManager.launchPurchaseFlow(purchaseActivity, "yearly_plan");
                return;
            }
            case 2: {
                int i4 = PurchaseActivity.defaultCode;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                BillingManager billingManager = purchaseActivity.billingClient;
                Intrinsics.checkNotNull(billingManager);
                billingManager.launchPurchaseFlow(purchaseActivity, "monthly_plan");
                return;
            }
            default: {
                int i5 = PurchaseActivity.defaultCode;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                BillingManager billingManager = purchaseActivity.billingClient;
                Intrinsics.checkNotNull(billingManager);
                billingManager.launchPurchaseFlow(purchaseActivity, "three_days_plan");
                return;
            }
        }
    }
}
