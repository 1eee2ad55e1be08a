/*
 * Screen that runs a network speed test. onCreate sets the server list address, the toolbar and
 * the start button; NetSpeedClickListener handles back (0) and start (1). The test thread's shared
 * state (the server catalog, both test objects and the end flag) is held in volatile fields, so
 * changes are seen across threads. Permission results go through EasyPermissions, and once both
 * location permissions are held, the start button is clicked in code so the test begins without
 * another tap.
 */
package com.example.a4glite.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.a4glite.R;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashSet;
import java.util.List;

import actions.NetSpeedClickListener;
import base.BaseActivity;
import databinding.ActivityNetSpeedBinding;
import pub.devrel.easypermissions.EasyPermissions;
import speedtest.DownloadTest;
import speedtest.ServerCatalog;
import speedtest.UploadTest;

/**
 * The live speed test: a gauge, the download and upload speeds and a start/stop button. The
 * test itself runs on SpeedTestRunner's thread against the servers of the configured list.
 */
public final class NetSpeedActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /** Overrides R.string.server_list_url in the preferences of getSharedPreferences(). */
    public static final String SERVER_LIST_URL = "SERVER_LIST_URL";

    /** The needle angle of the latest sample; previousNeedleAngle holds the one before it. */
    public static int needleAngle;
    /**
     * Static, so the angle outlives this screen and is shared by every instance.
     */
    public static int previousNeedleAngle;

    public ActivityNetSpeedBinding binding;
    public volatile ServerCatalog serverCatalog;
    public volatile DownloadTest downloadTest;
    public volatile UploadTest uploadTest;
    /** True once a test is stopped or done; the runner leaves its loop when it sees it. */
    public volatile boolean testEnded;
    /** Keys (server info index 5) of servers never to pick. */
    public final HashSet<String> excludedServers = new HashSet<>();
    /**
     * Both of these must be held before onPermissionsGranted starts the test.
     */
    public final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Formats with at most two decimals, so 3.14159 shows as 3.14 and 5.0 as 5.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /** Maps 0 to 100 Mbps onto the gauge's 270 degrees. */
    public static int speedToAngle(Double mbps) {
        // Example: 40 Mbps gives 108 degrees, and 250 Mbps is capped at 100, giving 270. The int
        // cast drops the fraction, so 33.3 gives 89.
        return (int) (Math.min(mbps, 100.0d) * 2.7d);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetSpeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This sets a static field, so every later reader of listUrl sees the stored override or,
        // when none is stored, the resource default.
        ServerCatalog.listUrl = getSharedPreferences().getString(SERVER_LIST_URL, getString(R.string.server_list_url));
        binding.toolBar.tvTitle.setText(R.string.speed_test_title);
        binding.toolBar.ivAction.setVisibility(View.GONE);
        binding.toolBar.ivBack.setOnClickListener(new NetSpeedClickListener(this, 0));
        binding.startButton.setOnClickListener(new NetSpeedClickListener(this, 1));
    }

    public ActivityNetSpeedBinding getBinding() {
        return binding;
    }

    public Button getStartButton() {
        return binding.startButton;
    }

    public Format getDecimalFormat() {
        return decimalFormat;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The test starts only once every location permission is held.
        if (requestCode == 123 && EasyPermissions.hasPermissions(this, locationPermissions)) {
            // performClick runs the same listener as a tap, so both paths start the test the same
            // way.
            getStartButton().performClick();
        }
    }

    /**
     * A denial needs no action here; the test just does not start.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
