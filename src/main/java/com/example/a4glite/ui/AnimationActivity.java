/*
 * Shows the animation layout with a small native ad gated by remote-config flag 21.
 */
package com.example.a4glite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.a4glite.R;

import app.AppHelpers;

public class AnimationActivity extends BaseActivity {
    /**
     * Public with a single View parameter, the shape an android:onClick handler needs. finish()
     * removes this screen so Back does not return to it.
     */
    public void GetStarted(View v) {
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);

        String nativeAdUnitId = getResources().getString(R.string.how_to_use_native);
        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 21),this,getWindow().getDecorView().getRootView(),nativeAdUnitId);

    }
}
