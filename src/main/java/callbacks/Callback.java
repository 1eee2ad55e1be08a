/*
 * Closes the given SettingsActivity when an ad completes. The switch has only a default branch, so
 * every kind value, not just 5, finishes the activity.
 */
package callbacks;

import app.ads.AdCompleteListener;
import com.example.a4glite.ui.SettingsActivity;

/** Runs once an interstitial is done. Kind 5 leaves Settings, its only use. */
public final class Callback implements AdCompleteListener {
    public final int kind;
    public final SettingsActivity activity;

    public Callback(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.ads.AdCompleteListener
    public final void onComplete() {
        switch (this.kind) {
            default:
                this.activity.finish();
                return;
        }
    }
}
