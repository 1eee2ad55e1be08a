/*
 * Reads a launch count from preferences and forwards to one of three screens. It finishes itself
 * right away, so it never stays on the back stack.
 */
package com.example.a4glite.splash;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.a4glite.R;
import com.example.a4glite.ui.AnimationActivity;
import com.example.a4glite.ui.SelectLangActivity;

/**
 * Routes each launch by the LAUNCH_COUNT SplashActivity keeps: the first goes to the language
 * screen in first-run mode, the second to SecondTimeOnly, later ones to AnimationActivity.
 */
public final class StartupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int launchCount = getSharedPreferences(getString(R.string.app_preferences), MODE_PRIVATE)
                .getInt("LAUNCH_COUNT", 0);
        Class<?> next;
        // A missing count reads as 0 and takes the same path as 1. A count of 2 goes to
        // SecondTimeOnly, and 3 or more goes to AnimationActivity.
        if (launchCount <= 1) {
            next = SelectLangActivity.class;
        } else if (launchCount == 2) {
            next = SecondTimeOnly.class;
        } else {
            next = AnimationActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
