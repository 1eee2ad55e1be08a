/*
 * Shows the feature layout and keeps its ViewPager2 in a static field. It builds a FeatureAdapter
 * with remote-config flag 27 and hands it, with a NoOpPageCallback, to the pager that PagerHolder
 * supplies.
 */
package com.example.a4glite.ui;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import adapters.FeatureAdapter;

import base.BaseActivity;

import com.a4glite.R;

import holders.PagerHolder;

import actions.NoOpPageCallback;

import app.AppHelpers;

public final class FeatureScreen extends BaseActivity {

    public static ViewPager2 featureViewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_screen);

        // The assignment fails unless R.id.viewPager in this layout is a ViewPager2.
        featureViewPager = findViewById(R.id.viewPager);

        FeatureAdapter featureAdapter = new FeatureAdapter(this, AppHelpers.isEnabled(getRemoteConfig(), 27));

        // getPager() is called separately for the adapter and the callback, so each goes to
        // whatever pager it returns at that call.
        PagerHolder.getPager().setAdapter(featureAdapter);

        PagerHolder.getPager().registerOnPageChangeCallback(new NoOpPageCallback());

    }
}
