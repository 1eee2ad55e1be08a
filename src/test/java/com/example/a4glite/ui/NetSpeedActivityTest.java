/*
 * Drives NetSpeedActivity under Robolectric against a LocalSpeedTestServer running in the test
 * process. The tests cover a full download and upload run, choosing the nearest server, an empty
 * server list, an unreachable server list, the location-permission gate, and stopping mid-run.
 * Each test starts a server, has open store its list URL in shared preferences, clicks the start
 * button, then polls the button label with waitFor. waitFor also drains the main looper, so UI
 * updates posted from other threads land. tearDown marks the activity's run as ended before
 * stopping the server.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.a4glite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import speedtestserver.LocalSpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedActivityTest {
    /**
     * Both location permissions are granted or requested as one group, and the result arrays
     * passed to onRequestPermissionsResult below follow this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalSpeedTestServer server;
    private NetSpeedActivity screen;

    @After
    public void tearDown() {
        // Both checks cover a test that failed before creating the screen or the server, so
        // tearDown still runs without a NullPointerException.
        if (screen != null) {
            screen.testEnded = true;
        }
        if (server != null) {
            server.stop();
        }
    }

    private NetSpeedActivity open(String listUrl, boolean granted) {
        // commit() writes synchronously, so the URL is stored before setup() drives the activity
        // through its lifecycle on the next statement.
        app.getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE).edit()
                .putString(NetSpeedActivity.SERVER_LIST_URL, listUrl).commit();
        if (granted) {
            shadowOf(app).grantPermissions(LOCATION);
        }
        // setup() runs create, start, resume and visible, so the start button exists and can be
        // clicked right away.
        screen = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        return screen;
    }

    /**
     * Polls done every 50 ms and fails with "timed out" once millis have passed; for example,
     * 20000 allows roughly 400 rounds. Idling the main looper each round runs callbacks that
     * worker threads posted; without it the button text would never change.
     */
    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String button() {
        return screen.getStartButton().getText().toString();
    }

    private static double number(TextView view) {
        // Drops the " Mbps" suffix and parses the rest, so "12.5 Mbps" gives 12.5. Any other text
        // throws NumberFormatException and fails the test.
        return Double.parseDouble(view.getText().toString().replace(" Mbps", ""));
    }

    @Test
    public void runAgainstStandInShowsBothSpeedsAndOffersRestart() throws Exception {
        server = LocalSpeedTestServer.startFor(app);
        // Reuses whatever list URL startFor(app) left in the same preferences file, writing it
        // again through open.
        open(app.getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE).getString(NetSpeedActivity.SERVER_LIST_URL, null), true);
        screen.getStartButton().performClick();
        // The label flips to stop on the click itself, before any network result arrives.
        assertEquals(app.getString(R.string.stop), button());
        waitFor(() -> button().equals(app.getString(R.string.restart_test)), 40000);
        assertTrue(number(screen.getBinding().downloadSpeedText) > 0);
        assertTrue(number(screen.getBinding().uploadSpeedText) > 0);
        assertTrue(screen.getStartButton().isEnabled());
    }

    @Test
    public void picksTheNearestServer() throws Exception {
        // "near" differs from the constructor's coordinates by 0.01 in each, while "far" is added
        // first. A choice by list order instead of distance would therefore fail.
        server = new LocalSpeedTestServer(0, 48.85, 2.35);
        server.addServer("far", -33.86, 151.2);
        server.addServer("near", 48.86, 2.34);
        server.addServer("middle", 40.71, -74.0);
        open(server.listUrl(), true).getStartButton().performClick();
        // Waiting on uploadTest rather than the button lets the test inspect the chosen URLs
        // without waiting for the whole run.
        waitFor(() -> screen.uploadTest != null, 20000);
        // Passing the URL as the message makes a failure show the actual address chosen.
        assertTrue(screen.uploadTest.url, screen.uploadTest.url.startsWith("https://127.0.0.1:"));
        assertTrue(screen.uploadTest.url, screen.uploadTest.url.endsWith("/near/upload.php"));
        assertTrue(screen.downloadTest.url.endsWith("/near/"));
    }

    @Test
    public void emptyServerListShowsTheHostLocationMessage() throws Exception {
        server = new LocalSpeedTestServer(0, 48.85, 2.35);
        // No server is added, so the list comes back empty and the error text replaces the button
        // label.
        open(server.listUrl(), true).getStartButton().performClick();
        waitFor(() -> button().startsWith("There was a problem in getting Host Location"), 20000);
    }

    @Test
    public void unreachableServerListEndsInNoConnection() throws Exception {
        server = new LocalSpeedTestServer(0, 0, 0);
        // The URL is taken while the server is up, then the server is stopped, so the address is
        // well formed but nothing answers it.
        String listUrl = server.listUrl();
        server.stop();
        open(listUrl, true).getStartButton().performClick();
        // This case gets the longest limit of the tests before the label must read restart.
        waitFor(() -> button().equals(app.getString(R.string.restart_test)), 75000);
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getStartButton().isEnabled());
    }

    @Test
    public void startAsksForLocationAndRunsOnlyOnceGranted() throws Exception {
        server = LocalSpeedTestServer.startFor(app);
        open(server.listUrl(), false).getStartButton().performClick();
        // Without the grant, the click requests permission with code 123 instead of starting a
        // run.
        assertEquals(123, shadowOf(screen).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED for both entries; the label stays start and serverCatalog is
        // never started, as its NEW state shows.
        screen.onRequestPermissionsResult(123, LOCATION, new int[]{-1, -1});
        assertEquals(app.getString(R.string.start), button());
        assertEquals(Thread.State.NEW, screen.serverCatalog.getState());

        // The shadow grant comes first, so any permission check the activity makes agrees with the
        // granted result array of 0s.
        shadowOf(app).grantPermissions(LOCATION);
        screen.onRequestPermissionsResult(123, LOCATION, new int[]{0, 0});
        assertEquals(app.getString(R.string.stop), button());
        waitFor(() -> button().equals(app.getString(R.string.restart_test)), 40000);
    }

    @Test
    public void secondTapStopsTheRun() throws Exception {
        server = LocalSpeedTestServer.startFor(app);
        open(server.listUrl(), true).getStartButton().performClick();
        // Stopping is tried once a download test exists, so the tap lands in the middle of a run.
        waitFor(() -> screen.downloadTest != null, 20000);
        assertTrue(screen.getStartButton().isEnabled());
        screen.getStartButton().performClick();
        assertEquals("Start", button());
        assertTrue(screen.testEnded);
        // Stopping leaves the thread that already ran in serverCatalog rather than swapping in a
        // fresh one.
        assertNotEquals("the running tester stays", Thread.State.NEW, screen.serverCatalog.getState());
        // After three seconds and a drained looper, late callbacks from the stopped run must not
        // have reset the label or filled in an upload speed.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start", button());
        assertEquals("", screen.getBinding().uploadSpeedText.getText().toString());
    }
}
