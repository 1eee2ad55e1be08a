/*
 * Sets up the subscription screen. It creates a BillingManager for three plan ids, connects it,
 * and binds the close control and each plan button to PurchaseClickListener cases 0 to 3.
 * onPlanPurchased leaves for MainActivity once a plan is found to be owned.
 */
package com.example.a4glite.ui;

import android.content.Intent;
import android.os.Bundle;

import com.a4glite.R;

import java.util.ArrayList;
import java.util.Arrays;

import actions.BillingErrorLogger;
import actions.PurchaseClickListener;
import app.billing.BillingManager;
import base.BaseActivity;

/**
 * The premium screen: three subscription plans and a close control. Billing errors, a cancelled
 * purchase among them, only reach the error logger, so the screen stays.
 */
public final class PurchaseActivity extends BaseActivity {
    public static final int defaultCode = 0;

    public BillingManager billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        // The ids are listed in the same order as the plan buttons' cases 1 to 3 below.
        ArrayList<String> plans = new ArrayList<>(Arrays.asList("yearly_plan", "monthly_plan", "three_days_plan"));
        billingClient = new BillingManager(this, getString(R.string.billing_public_key), new BillingErrorLogger(this),
                new ArrayList<>(), plans);
        billingClient.connect();

        findViewById(R.id.closeBtn).setOnClickListener(new PurchaseClickListener(this, 0));
        findViewById(R.id.yearlyPlan).setOnClickListener(new PurchaseClickListener(this, 1));
        findViewById(R.id.monthlyPlan).setOnClickListener(new PurchaseClickListener(this, 2));
        findViewById(R.id.threeDaysPlan).setOnClickListener(new PurchaseClickListener(this, 3));
    }

    /**
     * An owned plan was found (the ad-free flag is already set): leave for the main screen once.
     */
    public static void onPlanPurchased(PurchaseActivity activity) {
        // The isFinishing check turns any later call into a no-op, so MainActivity is not started
        // twice.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
