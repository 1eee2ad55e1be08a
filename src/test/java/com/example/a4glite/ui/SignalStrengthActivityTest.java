/*
 * Feeds SignalStrengthActivity cell info through the shadow TelephonyManager and reads back, as
 * one comma-joined string, its two SIM labels, two gauge speeds and live percentage. Registered
 * cells fill SIM 1 and SIM 2 in order, and unregistered ones are skipped. Readings clamp to the
 * gauge range, and a missing cell reads -1. When permissions are withheld, the test answers
 * request code 101 with a denial, which is logged and leaves every field empty or zero.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import bindings.ActivitySignalStrengthBinding;
import java.time.Duration;
import java.util.Arrays;
import logging.LoggerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SignalStrengthActivityTest {
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"};

    private static CellInfo lte(int rsrp, boolean registered) {
        return CellInfoLteBuilder.newBuilder().setRegistered(registered)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).build()).build();
    }

    /**
     * Grants, cell list and activity build happen in this order so the activity sees both the
     * permissions and the cells from its first lifecycle step.
     */
    private static String shown(boolean granted, CellInfo... cells) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setAllCellInfo(Arrays.asList(cells));
        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        if (!granted) {
            assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
            // -1 denies fine location while the other two are granted (0); one denial is enough
            // for the activity to log and read nothing.
            activity.onRequestPermissionsResult(101, PERMISSIONS, new int[] {-1, 0, 0});
        }
        // Advancing the looper one second runs posts delayed up to that long before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivitySignalStrengthBinding b = activity.getBinding();
        return b.pointerSpeedometerText.getText() + ", " + b.incomingText.getText() + ", " + b.pointerSpeedometerOne.getSpeed()
                + ", " + b.pointerSpeedometerTwo.getSpeed() + ", " + b.pointerSpeedometerPer.getText();
    }

    @Test
    public void eachRegisteredCellShowsItsOwnReading() {
        // The -50 cell is unregistered and skipped, so -85 and -100 fill the two SIMs, giving 43.0
        // and 25.0. In every case here the percentage is the two gauges' average rounded down, for
        // example (43 + 25) / 2 = 34.
        assertEquals("SIM 1: -85 dBm, SIM 2: -100 dBm, 43.0, 25.0, Live Percentage: 34%",
                shown(true, lte(-50, false), lte(-85, true), lte(-100, true)));
    }

    @Test
    public void readingsClampToTheGaugeRangeAndMissingCellsReadMinusOne() {
        // A WCDMA cell read through its RSCP shows that non-LTE cells fill a slot too.
        CellInfo strong = CellInfoWcdmaBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthWcdmaBuilder.newBuilder().setRscp(-30).build()).build();
        // -130 sits at the bottom of the gauge (0.0) and -30 at the top (100.0), giving an average
        // of 50.
        assertEquals("SIM 1: -130 dBm, SIM 2: -30 dBm, 0.0, 100.0, Live Percentage: 50%", shown(true, lte(-130, true), strong));
        // With no cells both SIMs read -1 dBm, above the strongest reading, so both gauges clamp
        // to 100.
        assertEquals("SIM 1: -1 dBm, SIM 2: -1 dBm, 100.0, 100.0, Live Percentage: 100%", shown(true));
    }

    @Test
    public void deniedPermissionIsLoggedAndNothingIsRead() {
        assertEquals("SIM 1:, SIM 2:, 0.0, 0.0, Live Percentage: 0%", shown(false, lte(-85, true)));
        // Exactly one denial entry is logged for the single permission result.
        assertEquals(1, ShadowLog.getLogsForTag(LoggerHolder.TAG).stream().filter(l -> l.msg.startsWith("Permission denied")).count());
    }
}
