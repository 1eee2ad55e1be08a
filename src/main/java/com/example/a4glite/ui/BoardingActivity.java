/*
 * Runs an onboarding pager of four drawable screens with a dots indicator, after checking that
 * each required view exists in the inflated ScrollView layout. Setup runs in a fixed order: bind
 * and set content, lock portrait, load a medium native ad gated by remote-config flag 22, wire the
 * done and skip buttons, go fullscreen, then attach the adapter, indicator and page listener. The
 * done and skip buttons share BoardingClickListener, told apart only by codes 0 and 1.
 */
package com.example.a4glite.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.a4glite.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import adapters.ScreenPagerAdapter;

import base.BaseActivity;

import bindings.BoardingBinding;

import actions.ActivityViewListener;

import actions.BoardingClickListener;

import actions.NoOpAdLoadedCallback;

import app.AppHelpers;

public final class BoardingActivity extends BaseActivity {
    public BoardingBinding binding;
    public ViewPager viewPager;
    
    /**
     * Drawable IDs for the four pages, handed to ScreenPagerAdapter in onCreate.
     */
    public final int[] screenImages = new int[]{
            R.drawable.screenon,
            R.drawable.screentwo,
            R.drawable.screenthre,
            R.drawable.screenfour
    };
    public ScreenPagerAdapter pagerAdapter;
    public final static int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_boarding, null, false);
        int missingId = R.id.ad_container;
        BoardingBinding inflated = null;
        // Looks up every required child view in turn; the first missing one is reported below.
        lookup:
        {
            // Each check records the next ID in missingId before looking it up. A break therefore
            // leaves inflated null and names exactly the first absent view.
            ConstraintLayout adContainer = ViewBindings.findChildViewById(root, R.id.ad_container);
            if (adContainer == null) break lookup;
            missingId = R.id.admobnative;
            NativeAdView admobnative = ViewBindings.findChildViewById(root, R.id.admobnative);
            if (admobnative == null) break lookup;
            missingId = R.id.doneBtn;
            TextView doneBtn = ViewBindings.findChildViewById(root, R.id.doneBtn);
            if (doneBtn == null) break lookup;
            missingId = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(root, R.id.dots_indicator);
            if (dotsIndicator == null) break lookup;
            missingId = R.id.native_ad;
            CardView nativeAd = ViewBindings.findChildViewById(root, R.id.native_ad);
            if (nativeAd == null) break lookup;
            missingId = R.id.skipBtn;
            TextView skipBtn = ViewBindings.findChildViewById(root, R.id.skipBtn);
            if (skipBtn == null) break lookup;
            missingId = R.id.viewPager;
            ViewPager pager = ViewBindings.findChildViewById(root, R.id.viewPager);
            if (pager == null) break lookup;
            inflated = new BoardingBinding();
            // The root is cast to ScrollView here, so a layout whose root is another type throws
            // ClassCastException, not the missing-view error.
            inflated.root = (ScrollView) root;
            inflated.adContainer = adContainer;
            inflated.admobnative = admobnative;
            inflated.doneBtn = doneBtn;
            inflated.dotsIndicator = dotsIndicator;
            inflated.nativeAd = nativeAd;
            inflated.skipBtn = skipBtn;
            inflated.viewPager = pager;
        }
        if (inflated == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView(binding.root);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String nativeAdUnitId = getResources().getString(R.string.on_boarding_native);
        // Unlike the other screens, this ad call also takes a NoOpAdLoadedCallback.
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 22), this, getWindow().getDecorView().getRootView(), nativeAdUnitId,
                new NoOpAdLoadedCallback());

        binding.doneBtn.setOnClickListener(new BoardingClickListener(this, DEFAULT_INDEX));
        binding.skipBtn.setOnClickListener(new BoardingClickListener(this, 1));
        // Passing the flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // IMMERSIVE_STICKY lets a swipe show the status and navigation bars briefly before they
        // hide again. LAYOUT_FULLSCREEN lays content out behind the status bar area.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Must follow setContentView, since findViewById searches the activity's content view and
        // would return null before it is set.
        this.viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new ScreenPagerAdapter(this, screenImages);
        viewPager.setAdapter(pagerAdapter);
        // attachTo needs the adapter already set on the pager, so it must stay after setAdapter.
        binding.dotsIndicator.attachTo(viewPager);
        // The page listener gets code 0 here, whereas the how-to screen passes 1 to the same
        // listener class.
        viewPager.addOnPageChangeListener(new ActivityViewListener(DEFAULT_INDEX, this));
    }

    public final BoardingBinding getBinding() {
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // finish() runs after the inherited back handling, so the screen closes whatever that
        // handling does.
        super.onBackPressed();
        finish();
    }

}
