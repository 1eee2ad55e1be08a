/*
 * Drives the Play Billing client through connection, product lookup, purchase and settlement.
 * connect builds the client and starts a connection whose result goes to BillingStateListener.
 * queryPurchases fetches product details into products and then the owned purchases, which reach
 * onPurchasesUpdated by the same path as the results of launchPurchaseFlow. Failures and purchase
 * lists are not returned to the caller; they are posted to the main thread as PurchaseListTask,
 * ClientErrorTask or BillingErrorTask.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import actions.BillingErrorLogger;
import app.billing.data.ProductDetail;
import app.billing.data.PurchaseRecord;

/**
 * Connects to the store, fetches the products and the purchases the user owns, verifies, acknowledges or consumes
 * them, and reports each failure to its error logger. In-app products are consumed, subscriptions acknowledged.
 */
public final class BillingManager {
    public final BillingErrorLogger errorLogger;
    public String publicKey;
    public BillingClient client;
    /**
     * Never set in this class; launchPurchaseFlow needs it true as well as client.isReady().
     */
    public boolean connected;
    /**
     * A purchased consumable is added here just before consumeAsync is called, so the list holds
     * records whose consume has been started.
     */
    public final List<PurchaseRecord> pendingConsumables = new ArrayList<>();
    /**
     * Filled only by queryPurchases and searched by launchPurchaseFlow, so a purchase flow started
     * before any fetch reports NO_PRODUCT.
     */
    private final List<ProductDetail> products = new ArrayList<>();

    private final Context context;
    private final ArrayList<String> inAppIds;
    private final ArrayList<String> subsIds;
    private long retryDelay = MIN_RETRY_DELAY;

    public BillingManager(Context context, String publicKey, BillingErrorLogger errorLogger,
                          ArrayList<String> inAppIds, ArrayList<String> subsIds) {
        // Keeps the application context, so the manager does not hold on to the screen that
        // created it.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
        this.errorLogger = errorLogger;
        this.inAppIds = inAppIds;
        this.subsIds = subsIds;
    }

    public void connect() {
        // Must run before reconnect, which uses client. enablePendingPurchases lets the store
        // report purchases in the PENDING state, which onPurchasesUpdated handles.
        client = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        reconnect();
    }

    public void reconnect() {
        // Each attempt gets a new BillingStateListener carrying the product ids, and reuses the
        // same client.
        client.startConnection(new BillingStateListener(this, inAppIds, subsIds));
    }

    public void launchPurchaseFlow(Activity activity, String productId) {
        // The error is posted rather than thrown, so the caller returns normally whatever the
        // state.
        if (!connected || !client.isReady()) {
            mainHandler().post(new ClientErrorTask(this, CLIENT_NOT_READY));
            return;
        }
        // Takes the first fetched product that SkuPredicate(productId, 1) accepts, or null when
        // none does.
        ProductDetail product = (ProductDetail) products.stream().filter(new SkuPredicate(productId, 1)).findFirst().orElse(null);
        if (product == null) {
            mainHandler().post(new ClientErrorTask(this, NO_PRODUCT));
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.details).build()))
                .build();
        BillingResult result = client.launchBillingFlow(activity, params);
        // result.a is the response code. A non-OK launch is mapped by errorCode and reported; for
        // example, ITEM_ALREADY_OWNED becomes BillingErrorTask.ITEM_ALREADY_OWNED.
        if (result.a != BillingResponseCode.OK) {
            mainHandler().post(new BillingErrorTask(this, result, errorCode(result.a)));
        }
    }

    public void log(String message) {
        Log.d("BillingManager", message);
    }

    /**
     * Fetches the details of the given products, then the purchases the user owns of that type.
     */
    static void queryPurchases(BillingManager billing, String productType, List productIds) {
        // Checks readiness first and reports FETCH_PURCHASES_ERROR instead of sending the query.
        if (!billing.client.isReady()) {
            mainHandler().post(new ClientErrorTask(billing, FETCH_PURCHASES_ERROR));
            return;
        }
        List<QueryProductDetailsParams.Product> wanted = new ArrayList<>();
        // Each id becomes a product of productType; ids are cast to String, so the list must hold
        // only strings.
        for (Object id : productIds) {
            wanted.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId((String) id).setProductType(productType).build());
        }
        billing.log("Fetching " + productType + " products: "
                + wanted.stream().map(new PropertyExtractor(1)).collect(Collectors.toList()));
        billing.client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(wanted).build(),
                (result, detailsList) -> {
                    // On failure, products is left unchanged and the purchase query is not made.
                    if (result.a != BillingResponseCode.OK) {
                        mainHandler().post(new BillingErrorTask(billing, result, errorCode(result.a)));
                        return;
                    }
                    List<ProductDetail> fetched = detailsList.stream().map(ProductDetail::new).collect(Collectors.toList());
                    // Appended, not replaced, so products from earlier queries stay searchable.
                    billing.products.addAll(fetched);
                    // The fetched details are posted with flag 0 before the purchase query starts;
                    // the owned purchases then arrive in onPurchasesUpdated.
                    mainHandler().post(new PurchaseListTask(billing, fetched, 0));
                    billing.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                            billing::onPurchasesUpdated);
                });
    }

    static void scheduleRetry(BillingManager billing) {
        // The task runs after the current delay, and then the delay doubles. Retries wait 1 s, 2
        // s, 4 s and so on up to 512000 ms on the tenth; from the eleventh on they wait the 900000
        // ms cap.
        mainHandler().postDelayed(new ClientErrorTask(billing, RECONNECT), billing.retryDelay);
        billing.retryDelay = Math.min(billing.retryDelay * 2, MAX_RETRY_DELAY);
    }

    static Handler mainHandler() {
        // Makes a new Handler on the main looper on each call, so every posted task runs on the
        // main thread, whatever thread the store callback came from.
        return new Handler(Looper.getMainLooper());
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Also reached when a purchase flow is cancelled or fails; the code and message are logged
        // before the error is reported.
        if (result.a != BillingResponseCode.OK) {
            log("Purchase flow ended with code " + result.a + ": " + result.b);
            mainHandler().post(new BillingErrorTask(this, result, errorCode(result.a)));
            return;
        }
        // Only purchases that PurchaseVerifier(1, this) accepts become PurchaseRecords; the rest
        // are dropped without a report.
        PurchaseVerifier signedByStore = new PurchaseVerifier(1, this);
        List<PurchaseRecord> verified = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (signedByStore.test(purchase)) {
                verified.add(new PurchaseRecord(purchase));
            }
        }
        // The verified list, which may be empty, is posted with flag 1 before any consume or
        // acknowledge starts.
        mainHandler().post(new PurchaseListTask(this, verified, 1));
        for (PurchaseRecord record : verified) {
            // A purchase is consumable when PurchaseVerifier(0, inAppIds) accepts its sku; any
            // other purchase is acknowledged instead.
            boolean consumable = new PurchaseVerifier(0, inAppIds).test(record.sku);
            String token = record.purchase.getPurchaseToken();
            // A pending purchase is only reported, with the code for the action it will need
            // later. States other than PENDING and PURCHASED are only logged, and an already
            // acknowledged non-consumable needs no action.
            if (record.purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                mainHandler().post(new ClientErrorTask(this, consumable ? CONSUME_PENDING : ACKNOWLEDGE_PENDING));
            } else if (record.purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                log("Purchase of " + record.sku + " is in an unknown state");
            } else if (consumable) {
                pendingConsumables.add(record);
                client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(),
                        new PurchaseCallbacks(this, record));
            } else if (!record.purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(),
                        new PurchaseCallbacks(this, record));
            }
        }
    }

    /**
     * Maps a store response code onto the BillingErrorTask code that reports it.
     */
    private static int errorCode(int responseCode) {
        // Example: DEVELOPER_ERROR maps to BillingErrorTask.DEVELOPER_ERROR, while any code not
        // listed, such as FEATURE_NOT_SUPPORTED, falls through to BILLING_ERROR.
        switch (responseCode) {
            case BillingResponseCode.USER_CANCELED:
                return BillingErrorTask.USER_CANCELED;
            case BillingResponseCode.SERVICE_UNAVAILABLE:
                return BillingErrorTask.SERVICE_UNAVAILABLE;
            case BillingResponseCode.BILLING_UNAVAILABLE:
                return BillingErrorTask.BILLING_UNAVAILABLE;
            case BillingResponseCode.ITEM_UNAVAILABLE:
                return BillingErrorTask.ITEM_UNAVAILABLE;
            case BillingResponseCode.DEVELOPER_ERROR:
                return BillingErrorTask.DEVELOPER_ERROR;
            case BillingResponseCode.ERROR:
                return BillingErrorTask.ERROR;
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                return BillingErrorTask.ITEM_ALREADY_OWNED;
            case BillingResponseCode.ITEM_NOT_OWNED:
                return BillingErrorTask.ITEM_NOT_OWNED;
            default:
                return BillingErrorTask.BILLING_ERROR;
        }
    }

    /**
     * Bounds of the reconnect backoff in milliseconds: from 1 second up to 15 minutes.
     */
    private static final long MIN_RETRY_DELAY = 1000L;
    private static final long MAX_RETRY_DELAY = 15 * 60 * 1000L;

    // ClientErrorTask codes.
    private static final int CLIENT_NOT_READY = 0;
    private static final int RECONNECT = 1;
    private static final int NO_PRODUCT = 2;
    private static final int ACKNOWLEDGE_PENDING = 3;
    private static final int CONSUME_PENDING = 4;
    private static final int FETCH_PURCHASES_ERROR = 5;
}
