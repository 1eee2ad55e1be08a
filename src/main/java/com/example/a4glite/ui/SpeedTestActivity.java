/*
 * Builds the speed test screen the same way as the settings screen: inflate, verify each required
 * child, wrap them in ActivitySpeedTestBinding, then set the root as content. onCreate then
 * requests a small native ad with a remote-config boolean, hides the platform action bar, and
 * wires the animation view and back arrow to SpeedTestClickListener. Last, it recolors the titles,
 * text and icons from the saved MODE value. The preferences come from a lazy holder, so they are
 * first built when onCreate reads them.
 */
package com.example.a4glite.ui;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseActivity;

import databinding.ActivitySpeedTestBinding;

import initializers.Initializer;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import views.ToolbarBinding;

import kotlin.LazyKt;

import actions.SpeedTestClickListener;

import app.AppHelpers;

public final class SpeedTestActivity extends BaseActivity {
    public static final int STABILITY;
    /**
     * Set once in onCreate; read it through getBinding, which throws if it is accessed earlier.
     */
    public ActivitySpeedTestBinding binding;
    /**
     * Kotlin Lazy whose value is built on the first getValue by the Initializer given this
     * activity; onCreate casts that value to SharedPreferences.
     */
    public final Lazy sharedPreferences = LazyKt.lazy(new Initializer(13, this));

    static {
        STABILITY = 0;
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming binding if
     * onCreate has not assigned it yet.
     */
    public final ActivitySpeedTestBinding getBinding() {
        ActivitySpeedTestBinding activitySpeedTestBinding = this.binding;
        if (activitySpeedTestBinding != null) {
            return activitySpeedTestBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached because the call above always throws; it satisfies the Java compiler's
        // need for a return or throw.
        throw null;
    }

    public SpeedTestActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated detached with no parent; the root must be a ConstraintLayout for the cast when
        // the binding is built.
        View view = getLayoutInflater().inflate(com.a4glite.R.layout.activity_speed_test, null, false);
        // Each required child is looked up in turn; the id last tried names the one that is missing
        int missingId = com.a4glite.R.id.ad_container;
        ConstraintLayout adContainer = ViewBindings.findChildViewById(view, com.a4glite.R.id.ad_container);
        if (adContainer != null) {
            missingId = com.a4glite.R.id.ipImg;
            ImageView ipImg = ViewBindings.findChildViewById(view, com.a4glite.R.id.ipImg);
            if (ipImg != null) {
                missingId = com.a4glite.R.id.ipTxt;
                TextView ipTxt = ViewBindings.findChildViewById(view, com.a4glite.R.id.ipTxt);
                if (ipTxt != null) {
                    missingId = com.a4glite.R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, com.a4glite.R.id.progressBar);
                    if (progressBar != null) {
                        missingId = com.a4glite.R.id.serverImg;
                        ImageView serverImg = ViewBindings.findChildViewById(view, com.a4glite.R.id.serverImg);
                        if (serverImg != null) {
                            missingId = com.a4glite.R.id.serverTxt;
                            TextView serverTxt = ViewBindings.findChildViewById(view, com.a4glite.R.id.serverTxt);
                            if (serverTxt != null) {
                                missingId = com.a4glite.R.id.textView;
                                // The view under id textView is a LottieAnimationView, not a
                                // TextView, and it is the one that gets the first click listener.
                                LottieAnimationView textView = ViewBindings.findChildViewById(view,
                                        com.a4glite.R.id.textView);
                                if (textView != null) {
                                    missingId = com.a4glite.R.id.textView2;
                                    TextView textView2 = ViewBindings.findChildViewById(view, com.a4glite.R.id.textView2);
                                    if (textView2 != null) {
                                        missingId = com.a4glite.R.id.toolBar;
                                        View toolBarView = ViewBindings.findChildViewById(view, com.a4glite.R.id.toolBar);
                                        if (toolBarView != null) {
                                            ToolbarBinding toolBar = ToolbarBinding.bind(toolBarView);
                                            // Ten arguments in positional order: the root, eight
                                            // child views and the bound toolbar.
                                            this.binding = new ActivitySpeedTestBinding((ConstraintLayout) view, adContainer, ipImg, ipTxt,
                                                    progressBar, serverImg, serverTxt, textView, textView2, toolBar);
                                            setContentView(getBinding().rootView);
                                            String nativeAdUnitId = getString(com.a4glite.R.string.speed_test_and_data_usage_native);
                                            Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "getString(R.string.speed\u2026st_and_data_usage_native)");
                                            // The boolean for flag 24 decides whether the native
                                            // ad loads; it gets the window root view after
                                            // setContentView, so the layout is already attached.
                                            AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 24), this, getWindow().getDecorView().getRootView(),
                                                    nativeAdUnitId);
                                            ActionBar actionBar = getActionBar();
                                            if (actionBar != null) {
                                                actionBar.hide();
                                            }
                                            // Code 0 goes to the animation view and code 1 to the
                                            // toolbar back arrow, while the action icon is hidden.
                                            getBinding().textView.setOnClickListener(new SpeedTestClickListener(this, 0));
                                            getBinding().toolBar.ivAction.setVisibility(View.GONE);
                                            getBinding().toolBar.ivBack.setOnClickListener(new SpeedTestClickListener(this, 1));
                                            // The first access here runs the lazy initializer; the
                                            // null check throws NullPointerException if it
                                            // produced null.
                                            Object preferences = this.sharedPreferences.getValue();
                                            Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
                                            // Reads -1 when MODE was never saved, which leads to
                                            // the early return below.
                                            int savedMode = ((SharedPreferences) preferences).getInt("MODE", -1);
                                            // Text and icon tint follow the saved mode; other modes keep the layout's colors
                                            int colorRes;
                                            Object otherTitle;
                                            // Mode 1 paints textView2 black first and mode 2
                                            // paints the toolbar title white first; each branch
                                            // leaves the other title in otherTitle so the shared
                                            // code below colors both with the same colorRes.
                                            if (savedMode != 1) {
                                                if (savedMode != 2) {
                                                    // Any mode other than 1 or 2 returns here, so
                                                    // nothing after this point runs and every text and
                                                    // icon keeps its layout color.
                                                    return;
                                                }
                                                TextView tvTitle = getBinding().toolBar.tvTitle;
                                                Resources resources = getResources();
                                                colorRes = com.a4glite.R.color.white;
                                                tvTitle.setTextColor(resources.getColor(com.a4glite.R.color.white));
                                                otherTitle = getBinding().textView2;
                                            } else {
                                                TextView headline = getBinding().textView2;
                                                Resources resources = getResources();
                                                colorRes = com.a4glite.R.color.black;
                                                headline.setTextColor(resources.getColor(com.a4glite.R.color.black));
                                                otherTitle = getBinding().toolBar.tvTitle;
                                            }
                                            ((TextView) otherTitle).setTextColor(getResources().getColor(colorRes));
                                            // serverTxt and ipTxt take the same color as both
                                            // titles.
                                            getBinding().serverTxt.setTextColor(getResources().getColor(colorRes));
                                            getBinding().ipTxt.setTextColor(getResources().getColor(colorRes));
                                            ImageView firstIcon = getBinding().serverImg;
                                            int color = getColor(colorRes);
                                            // SRC_IN tints only the icons' opaque pixels with the
                                            // chosen color, keeping their shapes; in mode 2, for
                                            // example, serverImg and ipImg both turn white.
                                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                            firstIcon.setColorFilter(color, mode);
                                            getBinding().ipImg.setColorFilter(getColor(colorRes), mode);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the first id whose lookup returned
        // null, e.g. one ending in id/progressBar when that view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
