/*
 * Checks PurchaseActivity's billing flow under Robolectric. Tapping a plan ends in a logged
 * USER_CANCELED error, and the close button returns to MainActivity. Only a purchase whose
 * signature verifies against the public key set on billingClient turns ads off and finishes the
 * screen. AdFreeState.isAdFree is static and shared across tests, so startWithAds resets it before
 * each one. open idles the main looper after setup, so billing callbacks queued during startup
 * have run before any assertion.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.a4glite.R;
import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.compat.AdFreeState;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Before
    public void startWithAds() {
        // The flag is static, so without this reset a test that unlocked it would pass its state
        // to the next test.
        AdFreeState.isAdFree = false;
    }

    static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> errorsLogged() {
        // Collects, in logging order, the messages logged under exactly this tag; an empty list
        // means nothing was logged there.
        return ShadowLog.getLogsForTag("Error Code====>").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static String nextScreen(PurchaseActivity activity) {
        // The shadow hands each started intent out once; if none was started,
        // getNextStartedActivity returns null and this line throws, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void planTapEndsAsCancelledAndUnlocksNothing() {
        PurchaseActivity activity = open();

        activity.findViewById(R.id.yearlyPlan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one entry, so the tap produced a single cancelled response and no other billing
        // error.
        assertEquals(Collections.singletonList("USER_CANCELED"), errorsLogged());
        assertFalse(AdFreeState.isAdFree);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeReturnsToTheMainScreen() {
        PurchaseActivity activity = open();

        activity.findViewById(R.id.closeBtn).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void onlyAPurchaseSignedForTheSetKeyUnlocksAndLeaves() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 1024-bit keys keep generation quick. The two pairs give one key that matches and one
        // that signs validly but for a different key.
        generator.initialize(1024);
        KeyPair storeKey = generator.generateKeyPair();
        KeyPair otherKey = generator.generateKeyPair();
        PurchaseActivity activity = open();

        // The shipped key resource is empty: no purchase passes it.
        activity.billingClient.client.reportPurchase(signed(storeKey));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdFreeState.isAdFree);

        // getEncoded gives the X.509 form of the RSA public key, set here as NO_WRAP base64 so the
        // client verifies against storeKey from now on.
        activity.billingClient.publicKey = Base64.encodeToString(storeKey.getPublic().getEncoded(), Base64.NO_WRAP);
        // A well-formed signature made with the wrong private key must leave ads on and the screen
        // open.
        activity.billingClient.client.reportPurchase(signed(otherKey));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdFreeState.isAdFree);
        assertFalse(activity.isFinishing());

        activity.billingClient.client.reportPurchase(signed(storeKey));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdFreeState.isAdFree);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    private static Purchase signed(KeyPair key) throws Exception {
        String json = "{\"productId\":\"monthly_plan\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}";
        // SHA1withRSA is computed over the UTF-8 bytes of this exact JSON string; the same string
        // goes into the Purchase, so the signature matches its contents.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }
}
