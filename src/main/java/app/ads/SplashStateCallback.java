/*
 * Reacts to the load result of an AdListener on the splash flow. Variant 0 reveals a FrameLayout.
 * Any other variant treats the target as a SplashActivity, hides its progress bar and shows its
 * start button. Load failures are ignored in every variant.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.example.a4glite.splash.SplashActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SplashStateCallback extends AdListener {
    public final int variant;
    /**
     * KeyEvent.Callback is implemented by both View and Activity, so this one field can hold
     * either the layout or the activity; the cast in onAdLoaded must match variant.
     */
    public final KeyEvent.Callback target;

    public SplashStateCallback(KeyEvent.Callback target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdLoaded() {
        int variant = this.variant;
        KeyEvent.Callback target = this.target;
        switch (variant) {
            case 0:
                ((FrameLayout) target).setVisibility(View.VISIBLE);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getBinding().progressBar.setVisibility(View.GONE);
                splashActivity.getBinding().btnStart.setVisibility(View.VISIBLE);
                return;
        }
    }
}
