/*
 * Predicate with two modes chosen at construction. Mode 0 treats the held object as a List and
 * tests whether it contains the given string. Any other mode treats the held object as a
 * BillingManager and checks a Purchase's signature against the manager's publicKey through
 * SignatureUtil. Both casts happen inside test(), so a mismatched held object or argument fails
 * there with ClassCastException.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

import app.security.SignatureUtil;

/**
* Verifier tests list membership or the purchase signature.
*/
public final class PurchaseVerifier implements Predicate {
    /**
     * Selects the test: list membership or signature check.
     */
    public final int selector;

    /**
     * The list to search, or the billing manager whose key checks the purchase.
     */
    public final Object verifierObject;

    public PurchaseVerifier(int type, Object list) {
        selector = type;
        verifierObject = list;
    }

    private static final int CONTAINS = 0;

    @Override
    public boolean test(Object skuListItem) {
        switch (selector) {
            case CONTAINS:
                return ((List)verifierObject).contains((String)skuListItem);
            // Every selector other than 0 runs the signature check.
            default:
                return verifyPurchase((BillingManager)verifierObject, (Purchase)skuListItem);
        }
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private static boolean verifyPurchase(BillingManager manager, Purchase purchase) {
        String signedData = purchase.a;
        String signature = purchase.b;

        // If any of the three strings is null or empty, verification logs a warning and returns
        // false without decoding the key.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(manager.publicKey)
                || TextUtils.isEmpty(signature)) {
            Log.w(logTag, "Purchase verification failed: missing data.");
            return false;
        }

        // An IOException from decoding the key is logged and yields false. Other exceptions thrown
        // by SignatureUtil are not caught here and propagate to the caller.
        try {
            return SignatureUtil.verify(SignatureUtil.decodePublicKey(manager.publicKey), signedData, signature);
        } catch (IOException e) {
            Log.e(logTag, "Error generating PublicKey from encoded key: " + e.getMessage());
        }

        return false;
    }

    private static final String logTag = "IABUtil/Security";
}
