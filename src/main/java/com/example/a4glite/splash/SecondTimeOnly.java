/*
 * Builds a screen of six tappable boxes and a next button, after checking that every view it needs
 * is present in the inflated layout. Once the binding exists, it loads a small native ad gated by
 * remote-config flag 18. It then gives each box and the button its own
 * SecondTimeOnlyCheckListener, and an integer code from 0 to 6 is the only thing that tells them
 * apart. Last, the stored MODE preference picks a white or dark-gray theme. The public tick flags
 * and count are never written in this class, so they start at false and 0.
 */
package com.example.a4glite.splash;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import bindings.SecondTimeOnlyBinding;

import app.AppHelpers;
import app.listeners.SecondTimeOnlyCheckListener;

import com.a4glite.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.PreferencesProvider;

public final class SecondTimeOnly extends BaseActivity {
    public SecondTimeOnlyBinding binding;
    /**
     * Created lazily, so the preferences object is first built when onCreate calls getValue, after
     * super.onCreate has run.
     */
    public final Lazy sharedPreferences = LazyKt.lazy(new PreferencesProvider(5, this));
    public static final int DEFAULT_VALUE = 0;
    public int tickedCount;
    public boolean qrCodeReaderTicked;
    public boolean brScannerTicked;
    public boolean brCodeReaderTicked;
    public boolean qrScannerTicked;
    public boolean brCodeMakerTicked;
    public boolean qrMakerTicked;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the views are not attached until setContentView below.
        // missingId always holds the ID being checked, starting with the ad container.
        View root = getLayoutInflater().inflate(R.layout.activity_second_time_only, null, false);
        int missingId = R.id.ad_container;
        SecondTimeOnlyBinding inflated = null;
        // Looks up every required child view in turn; the first missing one is reported below.
        lookup:
        {
            // A break skips the binding constructor, leaving inflated null and missingId naming
            // the view that failed. The order of these checks decides which view is reported when
            // several are absent.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ad_container) == null) break lookup;
            missingId = R.id.brCodeMakerBox;
            ImageView brCodeMakerBox = ViewBindings.findChildViewById(root, R.id.brCodeMakerBox);
            if (brCodeMakerBox == null) break lookup;
            missingId = R.id.brCodeReaderBox;
            ImageView brCodeReaderBox = ViewBindings.findChildViewById(root, R.id.brCodeReaderBox);
            if (brCodeReaderBox == null) break lookup;
            missingId = R.id.brMk;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.brMk) == null) break lookup;
            missingId = R.id.brR;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.brR) == null) break lookup;
            missingId = R.id.brSc;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.brSc) == null) break lookup;
            missingId = R.id.brScannerBox;
            ImageView brScannerBox = ViewBindings.findChildViewById(root, R.id.brScannerBox);
            if (brScannerBox == null) break lookup;
            missingId = R.id.l;
            LinearLayout linearLayout = ViewBindings.findChildViewById(root, R.id.l);
            if (linearLayout == null) break lookup;
            // The root itself is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout mainLayout = (ConstraintLayout) root;
            missingId = R.id.nextBtn;
            ImageView nextBtn = ViewBindings.findChildViewById(root, R.id.nextBtn);
            if (nextBtn == null) break lookup;
            missingId = R.id.progressTextView;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.progressTextView) == null) break lookup;
            missingId = R.id.qrCodeReaderBox;
            ImageView qrCodeReaderBox = ViewBindings.findChildViewById(root, R.id.qrCodeReaderBox);
            if (qrCodeReaderBox == null) break lookup;
            missingId = R.id.qrMakerBox;
            ImageView qrMakerBox = ViewBindings.findChildViewById(root, R.id.qrMakerBox);
            if (qrMakerBox == null) break lookup;
            missingId = R.id.qrMk;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.qrMk) == null) break lookup;
            missingId = R.id.qrR;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.qrR) == null) break lookup;
            missingId = R.id.qrSc;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.qrSc) == null) break lookup;
            missingId = R.id.qrScannerBox;
            ImageView qrScannerBox = ViewBindings.findChildViewById(root, R.id.qrScannerBox);
            if (qrScannerBox == null) break lookup;
            missingId = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scrollView) == null) break lookup;
            missingId = R.id.toolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar) == null) break lookup;
            // The same ConstraintLayout is passed twice, as the binding's root and as its main
            // layout, so theming mainLayout later colors the content root.
            inflated = new SecondTimeOnlyBinding(mainLayout, brCodeMakerBox, brCodeReaderBox, brScannerBox,
                    linearLayout, mainLayout, nextBtn, qrCodeReaderBox, qrMakerBox, qrScannerBox);
        }
        if (inflated == null) {
            // getResourceName gives the package-qualified type/name form of the ID, so a missing
            // nextBtn is reported by its full id/nextBtn name rather than a bare number.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView(binding.root);
        String nativeAdUnitId = getString(R.string.on_boarding_native_two);
        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 18), this, this.getWindow().getDecorView().getRootView(), nativeAdUnitId);
        // Each listener gets this activity and a distinct code: 0 for the next button and 1 to 6
        // for the boxes. The code is the only argument that differs between them.
        binding.nextBtn.setOnClickListener(new SecondTimeOnlyCheckListener(this, 0));
        binding.brScannerBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 1));
        binding.qrScannerBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 2));
        binding.brCodeReaderBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 3));
        binding.qrCodeReaderBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 4));
        binding.brCodeMakerBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 5));
        binding.qrMakerBox.setOnClickListener(new SecondTimeOnlyCheckListener(this, 6));
        // An absent MODE key yields -1. Like any value other than 1 or 2, it leaves the layout's
        // own colors and tick image in place.
        int mode = ((SharedPreferences) sharedPreferences.getValue()).getInt("MODE", -1);
        if (mode != 1) {
            // Mode 2 returns right after applying the dark theme, so the white theme below is
            // reached only for mode 1.
            if (mode == 2) {
                binding.mainLayout.setBackgroundColor(Color.DKGRAY);
                binding.linearLayout.setBackgroundColor(Color.DKGRAY);
                binding.nextBtn.setImageResource(R.drawable.tick_white);
                return;
            }
            return;
        }
        binding.mainLayout.setBackgroundColor(Color.WHITE);
        binding.linearLayout.setBackgroundColor(Color.WHITE);
        binding.nextBtn.setImageResource(R.drawable.tick_black);
    }

    public final SecondTimeOnlyBinding getBinding() {
        return binding;
    }

}
