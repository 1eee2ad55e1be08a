/*
 * Builds the settings screen by inflating its layout, checking that each required child view
 * exists, and wrapping them in an ActivitySettingsBinding that getBinding then serves to the rest
 * of the class. After the content view is set, onCreate requests a small native ad and a banner,
 * each with its own boolean from the remote config. It then reads the saved MODE integer from a
 * private preferences file to pick the toolbar title color and the mode label, and attaches click
 * listeners to the rows. getBinding works only once onCreate has assigned binding, and back
 * presses are routed to an interstitial ad with a callback.
 */
package com.example.a4glite.ui;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import views.ToolbarBinding;

import app.AppHelpers;
import app.ads.InterstitialAdManager;
import app.ads.NavigationClickListener;

import listeners.SettingsClickListener;

import layouts.ActivitySettingsBinding;

import callbacks.Callback;

public final class SettingsActivity extends BaseActivity {
    public static final int STABILITY;
    /**
     * Assigned in onCreate once the preferences file is opened, so it is null before then; being
     * public, it is reachable by any code holding this activity.
     */
    public SharedPreferences prefs;
    /**
     * Holds the views found in onCreate; read it through getBinding, which refuses access before
     * it is assigned.
     */
    public ActivitySettingsBinding binding;

    static {
        STABILITY = 0;
    }

    /**
     * Returns the binding set in onCreate, or throws Kotlin's UninitializedPropertyAccessException
     * naming binding when called before onCreate reached that assignment.
     */
    public final ActivitySettingsBinding getBinding() {
        ActivitySettingsBinding current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached because the call above always throws; it only gives the Java compiler a
        // terminating statement.
        throw null;
    }

    public SettingsActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView; the root must be a ConstraintLayout for the cast when the binding is
        // built.
        View view = getLayoutInflater().inflate(com.a4glite.R.layout.activity_settings, null, false);
        // Each required child is looked up in turn; the id last tried names the one that is missing
        int missingId = com.a4glite.R.id.ad_container;
        ConstraintLayout adContainer = ViewBindings.findChildViewById(view, com.a4glite.R.id.ad_container);
        if (adContainer != null) {
            missingId = com.a4glite.R.id.appLangBtn;
            ConstraintLayout appLangBtn = ViewBindings.findChildViewById(view, com.a4glite.R.id.appLangBtn);
            if (appLangBtn != null) {
                missingId = com.a4glite.R.id.bannerContainer;
                LinearLayout bannerContainer = ViewBindings.findChildViewById(view, com.a4glite.R.id.bannerContainer);
                if (bannerContainer != null) {
                    missingId = com.a4glite.R.id.clPrivacyPolicy;
                    ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(view, com.a4glite.R.id.clPrivacyPolicy);
                    if (clPrivacyPolicy != null) {
                        missingId = com.a4glite.R.id.clRateUs;
                        ConstraintLayout clRateUs = ViewBindings.findChildViewById(view, com.a4glite.R.id.clRateUs);
                        if (clRateUs != null) {
                            missingId = com.a4glite.R.id.clShare;
                            ConstraintLayout clShare = ViewBindings.findChildViewById(view, com.a4glite.R.id.clShare);
                            if (clShare != null) {
                                missingId = com.a4glite.R.id.dakrMTv;
                                TextView dakrMTv = ViewBindings.findChildViewById(view, com.a4glite.R.id.dakrMTv);
                                if (dakrMTv != null) {
                                    missingId = com.a4glite.R.id.darkModeBtnik;
                                    ConstraintLayout darkModeBtnik = ViewBindings.findChildViewById(view,
                                            com.a4glite.R.id.darkModeBtnik);
                                    if (darkModeBtnik != null) {
                                        missingId = com.a4glite.R.id.howtoUse;
                                        ConstraintLayout howtoUse = ViewBindings.findChildViewById(view,
                                                com.a4glite.R.id.howtoUse);
                                        if (howtoUse != null) {
                                            missingId = com.a4glite.R.id.imageView2;
                                            ImageView imageView2 = ViewBindings.findChildViewById(view, com.a4glite.R.id.imageView2);
                                            if (imageView2 != null) {
                                                missingId = com.a4glite.R.id.imageiew2;
                                                ImageView imageiew2 = ViewBindings.findChildViewById(view, com.a4glite.R.id.imageiew2);
                                                if (imageiew2 != null) {
                                                    missingId = com.a4glite.R.id.imgeView2;
                                                    ImageView imgeView2 = ViewBindings.findChildViewById(view,
                                                            com.a4glite.R.id.imgeView2);
                                                    if (imgeView2 != null) {
                                                        missingId = com.a4glite.R.id.ivPrivacy;
                                                        ImageView ivPrivacy = ViewBindings.findChildViewById(view,
                                                                com.a4glite.R.id.ivPrivacy);
                                                        if (ivPrivacy != null) {
                                                            missingId = com.a4glite.R.id.ivRateUs;
                                                            ImageView ivRateUs = ViewBindings.findChildViewById(view,
                                                                    com.a4glite.R.id.ivRateUs);
                                                            if (ivRateUs != null) {
                                                                missingId = com.a4glite.R.id.ivShare;
                                                                ImageView ivShare = ViewBindings.findChildViewById(view,
                                                                        com.a4glite.R.id.ivShare);
                                                                if (ivShare != null) {
                                                                    missingId = com.a4glite.R.id.toolBar;
                                                                    // The toolbar is an included layout, so it is found
                                                                    // as a plain View and then bound with ToolbarBinding
                                                                    // to reach its tvTitle, ivBack and ivAction
                                                                    // children.
                                                                    View toolBarView = ViewBindings.findChildViewById(view, com.a4glite.R.id.toolBar);
                                                                    if (toolBarView != null) {
                                                                        ToolbarBinding toolBar = ToolbarBinding.bind(toolBarView);
                                                                        // The root and sixteen children are passed
                                                                        // positionally, so the argument order must match the
                                                                        // binding constructor's parameters; the root cast
                                                                        // throws ClassCastException if the layout's top
                                                                        // element is not a ConstraintLayout.
                                                                        binding = new ActivitySettingsBinding((ConstraintLayout) view,
                                                                                adContainer, appLangBtn, bannerContainer,
                                                                                clPrivacyPolicy, clRateUs, clShare, dakrMTv,
                                                                                darkModeBtnik, howtoUse, imageView2, imageiew2,
                                                                                imgeView2, ivPrivacy, ivRateUs, ivShare, toolBar);
                                                                        // Setting the content view before the ad calls means
                                                                        // the decor view passed below already contains this
                                                                        // layout.
                                                                        setContentView(getBinding().root);
                                                                        String nativeAdUnitId = getString(com.a4glite.R.string.settings_native);
                                                                        // Throws NullPointerException with the given text if
                                                                        // getString returned null, before any ad work
                                                                        // starts.
                                                                        Intrinsics.checkNotNullExpressionValue(nativeAdUnitId,
                                                                                "getString(R.string.settings_native)");
                                                                        // The native ad receives the result of isEnabled for
                                                                        // flag 11 and the window's root view rather than a
                                                                        // specific container.
                                                                        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 11), this,
                                                                                getWindow().getDecorView().getRootView(),
                                                                                nativeAdUnitId);
                                                                        // The banner goes into bannerContainer with the
                                                                        // boolean from flag 15, independent of the native
                                                                        // ad's flag, so one can be on while the other is
                                                                        // off.
                                                                        AppHelpers.loadBanner(this, getBinding().bannerContainer,
                                                                                AppHelpers.isEnabled(getRemoteConfig(), 15));
                                                                        // The platform action bar is hidden when one exists,
                                                                        // since the layout supplies its own toolbar; a null
                                                                        // action bar is simply skipped.
                                                                        ActionBar actionBar = getActionBar();
                                                                        if (actionBar != null) {
                                                                            actionBar.hide();
                                                                        }
                                                                        // The file is opened in private mode and the handle
                                                                        // is also kept in prefs after this point.
                                                                        SharedPreferences sharedPreferences = getSharedPreferences("Myrehgffs",
                                                                                MODE_PRIVATE);
                                                                        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                                                                                "getSharedPreferences(\"My\u2026s\", Context.MODE_PRIVATE)");
                                                                        prefs = sharedPreferences;
                                                                        // MODE reads as -1 when it was never saved, which
                                                                        // falls into the same branch as any value other than
                                                                        // 1 or 2.
                                                                        int mode = sharedPreferences.getInt("MODE", -1);
                                                                        TextView modeText;
                                                                        String modeLabel;
                                                                        // Mode 1 sets a black title and the default label,
                                                                        // mode 2 a white title and the dark-mode label, and
                                                                        // anything else, such as -1, shows the default label
                                                                        // while leaving the title color from the layout.
                                                                        if (mode != 1) {
                                                                            if (mode == 2) {
                                                                                getBinding().toolBar.tvTitle
                                                                                        .setTextColor(getResources()
                                                                                        .getColor(com.a4glite.R.color.white));
                                                                                modeText = getBinding().dakrMTv;
                                                                                modeLabel = getResources()
                                                                                        .getString(com.a4glite.R.string.darkMode);
                                                                            } else {
                                                                                modeText = getBinding().dakrMTv;
                                                                                modeLabel = getResources()
                                                                                        .getString(com.a4glite.R.string.defaultMode);
                                                                            }
                                                                        } else {
                                                                            getBinding().toolBar.tvTitle
                                                                                    .setTextColor(getResources()
                                                                                    .getColor(com.a4glite.R.color.black));
                                                                            modeText = getBinding().dakrMTv;
                                                                            modeLabel = getResources()
                                                                                    .getString(com.a4glite.R.string.defaultMode);
                                                                        }
                                                                        // One setText serves all three branches, each of
                                                                        // which picked dakrMTv and its label.
                                                                        modeText.setText(modeLabel);
                                                                        // Each SettingsClickListener gets this activity and
                                                                        // a distinct code: 5 for the language row, 4 for the
                                                                        // back arrow, then 0 to 3 for privacy policy, rate,
                                                                        // share and dark mode.
                                                                        getBinding().appLangBtn
                                                                                .setOnClickListener(new SettingsClickListener(this, 5));
                                                                        getBinding().toolBar.ivBack
                                                                                .setOnClickListener(new SettingsClickListener(this, 4));
                                                                        // The toolbar's action icon is hidden on this screen
                                                                        // and its title is replaced with the settings
                                                                        // string, overriding any title text the included
                                                                        // layout had.
                                                                        getBinding().toolBar.ivAction.setVisibility(View.GONE);
                                                                        getBinding().toolBar.tvTitle
                                                                                .setText(getResources()
                                                                                .getString(com.a4glite.R.string.letSetting));
                                                                        getBinding().clPrivacyPolicy
                                                                                .setOnClickListener(new SettingsClickListener(this, 0));
                                                                        getBinding().clRateUs
                                                                                .setOnClickListener(new SettingsClickListener(this, 1));
                                                                        getBinding().clShare
                                                                                .setOnClickListener(new SettingsClickListener(this, 2));
                                                                        getBinding().darkModeBtnik
                                                                                .setOnClickListener(new SettingsClickListener(this, 3));
                                                                        // Only the how-to row uses NavigationClickListener,
                                                                        // which takes a code but no activity reference.
                                                                        getBinding().howtoUse
                                                                                .setOnClickListener(new NavigationClickListener(7));
                                                                        // Returning here skips the throw below, which runs
                                                                        // only when some lookup came back null.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form, so a missing bannerContainer
        // gives a message ending in id/bannerContainer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces the default back handling: super.onBackPressed is not called, so leaving the screen
     * happens only through the interstitial manager or the Callback given to it, with the boolean
     * for flag 5 passed as the enable switch.
     */
    @Override
    public final void onBackPressed() {
        InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(getRemoteConfig(), 5), this, new Callback(5, this));
    }
}
