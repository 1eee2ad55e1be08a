/*
 * Plain holder for the splash screen's views. It has no constructor and its fields are public and
 * not final, so they start null and are set one by one after the object is made.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Views of activity_splash, filled in by SplashActivity once every one of them is found. */
public final class ActivitySplashBinding {
    public ScrollView rootView;
    public ConstraintLayout adContainer;
    /**
     * A NativeAdView from the Google Mobile Ads SDK. The native ad's views are registered with it.
     */
    public NativeAdView admobnative;
    public Button btnStart;
    public Guideline guideline;
    public ImageView iv4G;
    public LottieAnimationView lavProgressBar;
    public CardView nativeAd;
    public ProgressBar progressBar;
    public RelativeLayout spLogo;
    public TextView title;
    public TextView tv;
}
