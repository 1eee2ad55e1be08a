package com.example.a4glite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.m0_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.FeatureAdapter;

import base.BaseActivity;

import com.a4glite.R;

import holders.PagerHolder;

import actions.NoOpSeekListener;

public final class FeatureScreen extends BaseActivity {

    /**
     * Static, so it keeps the pager of the most recently created FeatureScreen even after that
     * activity is destroyed.
     */
    public static ViewPager2 featureViewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_screen);

        View findViewById = findViewById(R.id.viewPager);
        // The cast fails unless R.id.viewPager in this layout is a ViewPager2.
        featureViewPager = (ViewPager2) findViewById;

        FeatureAdapter featureAdapter = new FeatureAdapter(this, m0_2.y(getRemoteConfig(), 27));

        PagerHolder.getPager().setAdapter(featureAdapter);

        ViewPager2 pager = PagerHolder.getPager();
        NoOpSeekListener listener = new NoOpSeekListener();
        pager.registerOnPageChangeCallback(listener);

    }
}
