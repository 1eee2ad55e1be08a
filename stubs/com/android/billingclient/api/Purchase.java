// Stand-in for Play Billing's Purchase (Play Billing is not served here): the purchase JSON and its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    /** The purchase JSON as the store signed it. */
    public final String a;
    /** Base64 signature of {@link #a}. */
    public final String b;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        // Only productId is read, and the list always has one item, an empty string when the key
        // is missing; Play Billing also reads a productIds array.
        return Collections.singletonList(json.optString("productId"));
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        switch (json.optInt("purchaseState", 0)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
