/*
 * Completion listener that SelectLangClickListener passes to InterstitialAdManager.showSplashAd;
 * onComplete picks the next screen. Action 0 starts MainActivity with NEW_TASK and CLEAR_TASK,
 * replacing the whole task. Any other action reads remote config string index 2 and opens
 * FeatureScreen if it equals "1", otherwise BoardingActivity, then finishes the language screen.
 */
package actions;

import android.content.Intent;

import app.AppHelpers;
import app.ads.AdCompleteListener;
import com.example.a4glite.ui.BoardingActivity;
import com.example.a4glite.ui.FeatureScreen;
import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.SelectLangActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLangNavigator implements AdCompleteListener {
    private final SelectLangActivity activity;
    private final int action;

    public SelectLangNavigator(SelectLangActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // CLEAR_TASK with NEW_TASK removes every activity already in the task, so this
                // branch needs no finish call.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the exact string "1" selects FeatureScreen; any other value, such as "0" or
                // " 1", leads to BoardingActivity.
                boolean opensFeatureScreen = AppHelpers.getString(activity.getRemoteConfig(), 2).equals("1");
                Class<?> screen = BoardingActivity.class;
                if (opensFeatureScreen) {
                    screen = FeatureScreen.class;
                }
                AppHelpers.openScreen(activity, screen);
                activity.finish();
        }
    }
}
