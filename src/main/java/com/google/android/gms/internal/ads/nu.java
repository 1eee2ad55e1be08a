package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import views.ToolbarBinding;

/** The view binding of activity_speed_test (the app's own class, not an ads one), fields in constructor order. */
public final class nu {
    public final ConstraintLayout v;
    public final ConstraintLayout w;
    public final ImageView x;
    public final TextView y;
    public final ProgressBar z;
    public final ImageView A;
    public final TextView B;
    public final LottieAnimationView C;
    public final TextView D;
    public final ToolbarBinding E;

    public nu(ConstraintLayout root, ConstraintLayout adContainer, ImageView ipImg, TextView ipTxt,
              ProgressBar progressBar, ImageView serverImg, TextView serverTxt, LottieAnimationView textView,
              TextView textView2, ToolbarBinding toolBar) {
        this.v = root;
        this.w = adContainer;
        this.x = ipImg;
        this.y = ipTxt;
        this.z = progressBar;
        this.A = serverImg;
        this.B = serverTxt;
        this.C = textView;
        this.D = textView2;
        this.E = toolBar;
    }
}
