package app.ads;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.example.a4glite.splash.SplashActivity;

import f6.l_2;

/**
 * For variant 0, target is a FrameLayout. For any other variant it is a SplashActivity, and a
 * different type throws ClassCastException.
 */
public final class SplashStateCallback extends f6.b_2 {
    public final int variant;
    public final KeyEvent.Callback target;

    public SplashStateCallback(KeyEvent.Callback callback, int i) {
        this.variant = i;
        this.target = callback;
    }

    @Override // f6.b_2
    public final void b(l_2 error) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // f6.b_2
    public final void d() {
        int i = this.variant;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                ((FrameLayout) callback).setVisibility(0);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) callback;
                ((ProgressBar) splashActivity.getBinding().progressBar).setVisibility(8);
                ((Button) splashActivity.getBinding().btnStart).setVisibility(0);
                return;
        }
    }
}
