/*
 * Checks SimInfoActivity's carrier, country code, MNC and display name fields for two SIM slots,
 * with subscriptions supplied through the shadow SubscriptionManager. Only the first two active
 * subscriptions are shown. Without READ_PHONE_STATE the activity requests it with code 101 and
 * leaves the laid-out texts. It leaves them the same way when there is no subscription at all.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import layouts.ActivitySimInfoBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SimInfoActivityTest {
    private static SubscriptionInfo sim(String carrier, String iso, String mnc, String name) {
        return SubscriptionInfoBuilder.newBuilder().setCarrierName(carrier).setCountryIso(iso).setMnc(mnc)
                .setDisplayName(name).buildSubscriptionInfo();
    }

    private static String shown(boolean granted, SubscriptionInfo... sims) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        }
        ActivityController<SimInfoActivity> controller = Robolectric.buildActivity(SimInfoActivity.class);
        // The subscriptions are set on the controller's activity before setup() runs the
        // lifecycle, so they are already present when the activity first reads them.
        shadowOf(controller.get().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sims);
        SimInfoActivity activity = controller.setup().get();
        if (!granted) {
            assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        }
        ActivitySimInfoBinding b = activity.binding;
        // Fields are joined by spaces, with "|" between the two slots, so one string compares all
        // eight views.
        return String.join(" ", b.carrierSimOne.getText(), b.countryCOdeSimOne.getText(), b.mncSimOneTv.getText(),
                b.displayNameSimOne.getText(), "|", b.carrierSimTwo.getText(), b.countryCOdeSimTwo.getText(),
                b.mncSimTwoTv.getText(), b.displayNameSimTwo.getText());
    }

    @Test
    public void twoSimsAreShown() {
        // The third subscription, Gamma, has no slot and is dropped.
        assertEquals("Alpha us 260 Work | Beta gb 15 Home",
                shown(true, sim("Alpha", "us", "260", "Work"), sim("Beta", "gb", "15", "Home"), sim("Gamma", "fr", "1", "Spare")));
    }

    @Test
    public void withoutPermissionOrSubscriptionsTheFieldsStayAsLaidOut() {
        // "Not available" is each field's text as laid out, untouched by the activity.
        String none = "Not available Not available Not available Not available";
        assertEquals(none + " | " + none, shown(false, sim("Alpha", "us", "260", "Work")));
        // Permission granted but an empty subscription list gives the same untouched fields.
        assertEquals(none + " | " + none, shown(true));
    }
}
