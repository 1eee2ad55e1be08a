// Stand-in for Play Billing's BillingClient (Play Billing is not served here): it connects, knows the app's three plans,
// answers every purchase flow as cancelled by the user and owns nothing, unless a test reports a purchase itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /**
     * A fixed catalog of three subscriptions; product queries match only against it, whereas Play
     * Billing asks Google Play.
     */
    private static final List<ProductDetails> CATALOG = Arrays.asList(
            new ProductDetails("yearly_plan", ProductType.SUBS, "Yearly plan"),
            new ProductDetails("monthly_plan", ProductType.SUBS, "Monthly plan"),
            new ProductDetails("three_days_plan", ProductType.SUBS, "3 days plan"));

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * The client is ready at once, and setup always reports OK; onBillingServiceDisconnected is
     * never called, unlike a real connection, which can drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : CATALOG) {
                if (details.getProductId().equals(product.a) && details.getProductType().equals(product.b)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            for (ProductDetails details : CATALOG) {
                if (purchase.getProducts().contains(details.getProductId())
                        && details.getProductType().equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(ok(), found));
    }

    /**
     * The activity and params are ignored and no purchase screen appears: every flow ends as
     * USER_CANCELED with a null list, while this call itself returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        owned.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        handler.post(() -> responseListener.onConsumeResponse(ok(), params.purchaseToken));
    }

    /** For tests only: the store reports this purchase as made and owned from now on. */
    public void reportPurchase(Purchase purchase) {
        owned.add(purchase);
        handler.post(() -> listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.listener = purchasesUpdatedListener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener is not checked here, whereas Play Billing's build throws
         * IllegalArgumentException without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
