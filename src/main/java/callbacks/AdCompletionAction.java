/*
 * Decides the next screen when an ad finishes, chosen by the kind number given at construction.
 * Kind 1 opens MainActivity and leaves the current activity running. Every other kind opens
 * StartupActivity and finishes the current one.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdCompleteListener;

import com.example.a4glite.splash.StartupActivity;
import com.example.a4glite.ui.MainActivity;

/**
 * Where a start-up screen goes once its splash ad is done: kind 1 (SecondTimeOnly) opens the main
 * screen, kind 2 (SplashActivity) opens StartupActivity and finishes the splash.
 */
public final class AdCompletionAction implements AdCompleteListener {
    public final int kind;
    public final Activity activity;

    public AdCompletionAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Returning here skips the finish in the default branch, so the calling activity
                // stays on the back stack behind MainActivity.
                return;
            default:
                activity.startActivity(new Intent(activity, StartupActivity.class));
                activity.finish();
        }
    }
}
