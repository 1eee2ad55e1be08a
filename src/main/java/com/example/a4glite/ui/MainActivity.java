/*
 * Builds the home screen and wires up its menu, ads, theme and notification permission. onCreate
 * first inflates the layout through inflateBinding and stores the result in binding, because every
 * later getBinding call reads that field. Remote-config flags 3, 8 and 7, read through
 * AppHelpers.isEnabled, gate the exit interstitial preload, the small native ad and the banner.
 * The menu views get MainMenuClickListener instances with distinct integer codes, and a saved
 * "MODE" value recolors the screen. Pressing back runs MainNavigationCallback first and then shows
 * the cached interstitial if one exists.
 */
package com.example.a4glite.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.a4glite.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.AppHelpers;
import app.compat.AdFreeState;

import databinding.ActivityMainBinding;

import actions.ListFactory;
import actions.MainMenuClickListener;
import actions.MainNavigationCallback;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialShowCallback;

public final class MainActivity extends BaseActivity {
    /**
     * Built from ListFactory.sessionInstance but not created until getValue is called, which
     * onCreate does near its end.
     */
    public final Lazy<?> viewModel = LazyKt.lazy(
            ListFactory.sessionInstance
    );

    /**
     * Null until onCreate assigns it, so getBinding returns null if called before then.
     */
    public ActivityMainBinding binding;
    /**
     * Assigned in onCreate from a private preferences file, and read only for the "MODE" key.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Code given to the moon button's MainMenuClickListener, next to the codes 1 to 7 used by the
     * other menu views.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Identifies the notification permission request when its result is delivered back to the
     * activity.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 11;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView because getBinding only returns this field;
        // inflateBinding throws if any required view is missing, so onCreate stops here in that
        // case.
        binding = inflateBinding();
        setContentView(getBinding().getRoot());

        if (AppHelpers.isEnabled(getRemoteConfig(), 3)) {
            // Preloads the interstitial shown when leaving the screen.
            InterstitialAdManager adManager = InterstitialAdManager.getInstance();
            // Loads only when the user is not ad-free, the network is up, no ad is already cached
            // in the static backupAd, and no load is running. Because backupAd and backupLoading
            // outlive this activity, a recreated activity does not start a second load.
            if (!AdFreeState.isAdFree && InterstitialAdManager.isNetworkAvailable(this)
                    && InterstitialAdManager.backupAd == null && !adManager.backupLoading) {
                // Set before the asynchronous load starts, so a second onCreate call during the
                // load fails the check above.
                adManager.backupLoading = true;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                // The load returns at once; its result goes to InterstitialLoadCallback, built
                // with the manager and code 1.
                InterstitialAd.load(
                        this,
                        getString(R.string.exitInerstialAds),
                        adRequest,
                        new InterstitialLoadCallback(adManager, 1)
                );
            }
        }


        String nativeAdUnitId = getString(R.string.home_native);

        // The first argument is flag 8, and the decor view's root is passed so the ad can be
        // placed into views outside the binding.
        AppHelpers.loadSmallNativeAd(
                AppHelpers.isEnabled(getRemoteConfig(), 8),
                this,
                getWindow().getDecorView().getRootView(),
                nativeAdUnitId
        );

        // The banner goes into bannerContainer, and flag 7 is passed along to
        // AppHelpers.loadBanner.
        AppHelpers.loadBanner(this, getBinding().bannerContainer, AppHelpers.isEnabled(getRemoteConfig(), 7));
        getLocaleDelegate().updateLocale();

        // The file name is used as it stands; the theme switch below reads its "MODE" key.
        sharedPreferences = getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE);

        // Each menu view gets its own listener code, which selects the action inside
        // MainMenuClickListener: clHowToUse 1, settingsIconeBtn 2, settingLayoutBtn 3,
        // dataUsageBtn 4, speedTestBtn 5, simInfoBtn 6, signalSrengthBtn 7.
        getBinding().clHowToUse.setOnClickListener(
                new MainMenuClickListener(this, 1)
        );

        getBinding().settingLayoutBtn.setOnClickListener(
                new MainMenuClickListener(this, 3)
        );

        getBinding().settingsIconeBtn.setOnClickListener(
                new MainMenuClickListener(this, 2)
        );

        getBinding().dataUsageBtn.setOnClickListener(
                new MainMenuClickListener(this, 4)
        );

        getBinding().speedTestBtn.setOnClickListener(
                new MainMenuClickListener(this, 5)
        );

        getBinding().simInfoBtn.setOnClickListener(
                new MainMenuClickListener(this, 6)
        );

        getBinding().signalSrengthBtn.setOnClickListener(
                new MainMenuClickListener(this, 7)
        );

        // 1 = light theme, 2 = dark theme; anything else keeps the layout's colors.
        int nightMode = sharedPreferences.getInt("MODE", -1);
        // A missing key yields -1, which matches the empty case; any other unmatched value such as
        // 5 also leaves the layout colors as they are.
        switch (nightMode) {
            case -1 -> {
            }
            case 1 -> {
                getBinding().howtoUseBtn.setTextColor(getResources().getColor(R.color.lightTextC));
                // Replaced by the roundedc background set at the end of this case, so in light
                // mode clHowToUse ends up with roundedc.
                getBinding().clHowToUse.setBackgroundResource(R.drawable.roundedcgreen);
                getBinding().fourGTitleLte.setTextColor(getResources().getColor(R.color.black));
                getBinding().settingsIconeBtn.setImageResource(R.drawable.settingsicone);
                getBinding().moonIconeBtn.setImageResource(R.drawable.moonicone);
                getBinding().settinngs.setTextColor(getResources().getColor(R.color.lightTextC));
                getBinding().spped.setTextColor(getResources().getColor(R.color.lightTextC));
                getBinding().sped.setTextColor(getResources().getColor(R.color.lightTextC));
                getBinding().ped.setTextColor(getResources().getColor(R.color.lightTextC));
                getBinding().pd.setTextColor(getResources().getColor(R.color.lightTextC));
                getBinding().clHowToUse.setBackgroundResource(R.drawable.roundedc);

            }
            // Unlike the light case, this case also gives the four stat labels dark backgrounds
            // and turns ping4g white; in light mode ping4g keeps its layout color.
            case 2 -> {
                getBinding().settingsIconeBtn.setImageResource(R.drawable.settingsicone_white);
                getBinding().moonIconeBtn.setImageResource(R.drawable.baseline_dark_mode_24);
                getBinding().fourGTitleLte.setTextColor(getResources().getColor(R.color.white));
                getBinding().clHowToUse.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().settinngs.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().spped.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().sped.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().ped.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().pd.setBackgroundResource(R.drawable.round_shape_dark);
                getBinding().howtoUseBtn.setTextColor(getResources().getColor(R.color.white));
                getBinding().ping4g.setTextColor(getResources().getColor(R.color.white));
                getBinding().settinngs.setTextColor(getResources().getColor(R.color.white));
                getBinding().spped.setTextColor(getResources().getColor(R.color.white));
                getBinding().sped.setTextColor(getResources().getColor(R.color.white));
                getBinding().ped.setTextColor(getResources().getColor(R.color.white));
                getBinding().pd.setTextColor(getResources().getColor(R.color.white));
            }
        }

        getBinding().moonIconeBtn.setOnClickListener(
                new MainMenuClickListener(this, DEFAULT_FLAG)
        );
        // The binding does not hold preIconeBtn (inflateBinding only checks that it exists), so
        // the view is looked up again here; a tap opens PurchaseActivity.
        findViewById(R.id.preIconeBtn).setOnClickListener(v -> startActivity(new Intent(this, PurchaseActivity.class)));

        // Forces the lazy value to be created now rather than on first use elsewhere.
        viewModel.getValue();
        this.requestPermission();
    }

    // Looks up every view of activity_main and fails on the first one that is missing.
    private ActivityMainBinding inflateBinding() {
        // Inflated with no parent; the view is attached later, when onCreate passes the binding
        // root to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Holds the ID of the view last looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Every break jumps past the return to the throw below; the block only ends normally
        // through the return.
        missingId:
        {
            id = R.id.ad_container;
            // Views checked this way must exist in the layout but are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.bannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(view, id);
            if (bannerContainer == null) break missingId;
            id = R.id.centG;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.clHowToUse;
            ConstraintLayout clHowToUse = ViewBindings.findChildViewById(view, id);
            if (clHowToUse == null) break missingId;
            id = R.id.dataUsageBtn;
            ConstraintLayout dataUsageBtn = ViewBindings.findChildViewById(view, id);
            if (dataUsageBtn == null) break missingId;
            id = R.id.dataUsageWhIcone;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.endG;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.exitFragmentContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.fourGTitleLte;
            TextView fourGTitleLte = ViewBindings.findChildViewById(view, id);
            if (fourGTitleLte == null) break missingId;
            id = R.id.howImg;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.howtoUseBtn;
            TextView howtoUseBtn = ViewBindings.findChildViewById(view, id);
            if (howtoUseBtn == null) break missingId;
            id = R.id.lteWIc;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.moonIconeBtn;
            ImageView moonIconeBtn = ViewBindings.findChildViewById(view, id);
            if (moonIconeBtn == null) break missingId;
            id = R.id.pd;
            TextView pd = ViewBindings.findChildViewById(view, id);
            if (pd == null) break missingId;
            id = R.id.ped;
            TextView ped = ViewBindings.findChildViewById(view, id);
            if (ped == null) break missingId;
            id = R.id.ping4g;
            TextView ping4g = ViewBindings.findChildViewById(view, id);
            if (ping4g == null) break missingId;
            id = R.id.preIconeBtn;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.settingLayoutBtn;
            ConstraintLayout settingLayoutBtn = ViewBindings.findChildViewById(view, id);
            if (settingLayoutBtn == null) break missingId;
            id = R.id.settingsIconeBtn;
            ImageView settingsIconeBtn = ViewBindings.findChildViewById(view, id);
            if (settingsIconeBtn == null) break missingId;
            id = R.id.settinngs;
            TextView settinngs = ViewBindings.findChildViewById(view, id);
            if (settinngs == null) break missingId;
            id = R.id.signalSrengthBtn;
            ConstraintLayout signalSrengthBtn = ViewBindings.findChildViewById(view, id);
            if (signalSrengthBtn == null) break missingId;
            id = R.id.signalWhIcone;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.simInfoBtn;
            ConstraintLayout simInfoBtn = ViewBindings.findChildViewById(view, id);
            if (simInfoBtn == null) break missingId;
            id = R.id.simInfoWhIcone;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.sped;
            TextView sped = ViewBindings.findChildViewById(view, id);
            if (sped == null) break missingId;
            id = R.id.speedIconeWh;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.speedTestBtn;
            ConstraintLayout speedTestBtn = ViewBindings.findChildViewById(view, id);
            if (speedTestBtn == null) break missingId;
            id = R.id.spped;
            TextView spped = ViewBindings.findChildViewById(view, id);
            if (spped == null) break missingId;
            id = R.id.startG;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The argument order must match the ActivityMainBinding constructor, since several
            // arguments share a type (for example TextView or ConstraintLayout) and a swap would
            // still compile.
            return new ActivityMainBinding(root, bannerContainer, clHowToUse,
                    dataUsageBtn, fourGTitleLte, howtoUseBtn, moonIconeBtn, pd,
                    ped, ping4g, settingLayoutBtn, settingsIconeBtn, settinngs,
                    signalSrengthBtn, simInfoBtn, sped, speedTestBtn,
                    spped);
        }
        // For example, if ping4g is absent, id is R.id.ping4g and the message ends with the full
        // resource name, such as "<package>:id/ping4g".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request, and nothing is asked once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // Shows the system dialog asynchronously; the answer comes back tagged with
            // NOTIFICATION_REQUEST_CODE.
            requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_REQUEST_CODE
            );
        }
    }

    public final ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // The manager and the callback with code 0 are created on every back press.
        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        MainNavigationCallback callback = new MainNavigationCallback(this, 0);
        // Read before onComplete runs, so the check below uses the ad as it was cached when back
        // was pressed.
        InterstitialAd backupAd = InterstitialAdManager.backupAd;
        // Runs before the ad check, so leaving the screen does not depend on an ad being ready,
        // and the show callback below gets no listener to run again.
        callback.onComplete();

        if (backupAd != null) {
            InterstitialAdManager.backupAd.show(this);
            // Built with the manager, a null listener and code 1; navigation has already run
            // through onComplete above.
            InterstitialAdManager.backupAd.setFullScreenContentCallback(new InterstitialShowCallback(
                    adManager, null, 1
            ));
        }
    }
}
