/*
 * Runnable that handles a list produced by the billing flow, interpreted according to the code
 * given at construction. Code 0 treats the list as fetched ProductDetail entries: it shows a toast
 * when the list is empty and otherwise logs each entry. Any other code treats the list as
 * PurchaseRecord entries and sets the shared AdFreeState flag from them. The activity used for the
 * toast and for the purchase callback is read from the manager's errorLogger.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.example.a4glite.ui.PurchaseActivity;

import java.util.List;

import app.billing.data.ProductDetail;
import app.billing.data.PurchaseRecord;
import runtime.Preconditions;
import app.compat.AdFreeState;

public final class PurchaseListTask implements Runnable {
    public final int code;
    public final BillingManager billing;
    public final List items;

    public PurchaseListTask(BillingManager manager, List purchases, int numericCode) {
        this.code = numericCode;
        this.billing = manager;
        this.items = purchases;
    }

    @Override
    public void run() {
        switch (code) {
            case PRODUCT_DETAILS_FETCHED:
                // An empty details list only shows a short toast, using errorLogger.activity as
                // its context.
                if (items.isEmpty()) {
                    Toast.makeText(billing.errorLogger.activity, "No Product Key Added From Google Play Console",
                            Toast.LENGTH_SHORT).show();
                } else {
                    for (ProductDetail detail : (List<ProductDetail>) items) {
                        Log.e("SKU=====>", detail.toString());
                        // Plan ids are compared here without further action.
                        String sku = detail.sku;
                        sku.equals("three_days_plan");
                        sku.equals("monthly_plan");
                        sku.equals("yearly_plan");
                    }
                }
                break;
            default:
                // A record whose sku matches one of the three plan names sets isAdFree and calls
                // onPlanPurchased; records with other skus are skipped. Because this happens once
                // per matching record, records for yearly_plan and monthly_plan produce two
                // onPlanPurchased calls.
                if (!items.isEmpty()) {
                    for (PurchaseRecord record : (List<PurchaseRecord>) items) {
                        boolean threeDays = Preconditions.areEqual(record.sku, "three_days_plan");
                        PurchaseActivity activity = billing.errorLogger.activity;
                        if (!threeDays) {
                            String sku = record.sku;
                            if (!Preconditions.areEqual(sku, "monthly_plan")
                                    && !Preconditions.areEqual(sku, "yearly_plan")) {
                                continue;
                            }
                        }
                        AdFreeState.isAdFree = true;
                        PurchaseActivity.onPlanPurchased(activity);
                    }
                } else {
                    // An empty purchase list resets isAdFree to false. A non-empty list with no
                    // matching sku leaves the flag as it was.
                    AdFreeState.isAdFree = false;
                }
                break;
        }
    }

    /**
     * Any code other than 0 selects the purchase-list branch.
     */
    private static final int PRODUCT_DETAILS_FETCHED = 0;
}
