/*
 * Runs a how-to pager over the same four screen drawables as onboarding, with a dots indicator,
 * after checking that each required view exists in the inflated ScrollView layout. After binding,
 * it loads a small native ad gated by remote-config flag 23 and locks portrait. It then wires done
 * and skip through HowtoNavClickListener with codes 0 and 1, goes fullscreen, and sets up the
 * pager.
 */
package com.example.a4glite.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.a4glite.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import adapters.ScreenPagerAdapter;

import base.BaseActivity;

import howto.HowtoUseBinding;

import actions.ActivityViewListener;

import actions.HowtoNavClickListener;

import app.AppHelpers;

public final class HowtoUseActivity extends BaseActivity {
    public HowtoUseBinding binding;
    public ViewPager viewPager;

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
        // The checks below run in order, each setting missingId first, so the error names the
        // first absent view.
        View root = getLayoutInflater().inflate(R.layout.activity_howto_use, null, false);
        int missingId = R.id.ad_container;
        HowtoUseBinding inflated = null;
        // Looks up every required child view in turn; the first missing one is reported below.
        lookup:
        {
            ConstraintLayout adContainer = ViewBindings.findChildViewById(root, R.id.ad_container);
            if (adContainer == null) break lookup;
            missingId = R.id.doneBtn;
            ImageView doneBtn = ViewBindings.findChildViewById(root, R.id.doneBtn);
            if (doneBtn == null) break lookup;
            missingId = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(root, R.id.dots_indicator);
            if (dotsIndicator == null) break lookup;
            missingId = R.id.skipBtn;
            ImageView skipBtn = ViewBindings.findChildViewById(root, R.id.skipBtn);
            if (skipBtn == null) break lookup;
            missingId = R.id.viewPager;
            ViewPager pager = ViewBindings.findChildViewById(root, R.id.viewPager);
            if (pager == null) break lookup;
            // The root is cast to ScrollView, which throws ClassCastException if the layout root
            // changes type.
            inflated = new HowtoUseBinding((ScrollView) root, adContainer, doneBtn, dotsIndicator, skipBtn, pager);
        }
        // Throws instead of returning, so nothing after this runs with a partial binding.
        if (inflated == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView(binding.root);
        String nativeAdUnitId = getString(R.string.how_to_use_native);
        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 23), this, this.getWindow().getDecorView().getRootView(), nativeAdUnitId);
        getSharedPreferences("Myrehgffs", MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.doneBtn.setOnClickListener(new HowtoNavClickListener(this, DEFAULT_INDEX));
        binding.skipBtn.setOnClickListener(new HowtoNavClickListener(this, 1));
        // As value and mask, the flag sets only that bit.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // IMMERSIVE_STICKY brings the hidden bars back only briefly after a swipe.
        // LAYOUT_FULLSCREEN lets content draw under the status bar area.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Needs setContentView above to have run, or findViewById returns null and setAdapter
        // throws.
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new ScreenPagerAdapter(this, this.screenImages);
        viewPager.setAdapter(pagerAdapter);
        // attachTo requires an adapter on the pager, so it must follow setAdapter.
        binding.dotsIndicator.attachTo(viewPager);
        // Code 1 here, against 0 on the onboarding screen, is the only argument to
        // ActivityViewListener that differs between the two screens.
        viewPager.addOnPageChangeListener(new ActivityViewListener(1, this));
    }

    public final HowtoUseBinding getBinding() {
        return binding;
    }
}
