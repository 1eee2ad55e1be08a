package app.listeners;

import com.example.a4glite.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.UpdateFlow;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Receives AppUpdateInfo for SplashActivity; mode 0 checks availability 2, any other mode resumes
 * availability 3.
 */
public final class AppUpdateListener extends Lambda implements Function1 {
    public final int mode;
    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity, int mode) {
        // Arity 1 because invoke takes a single AppUpdateInfo argument.
        super(1);
        this.mode = mode;
        this.activity = splashActivity;
    }

    public final void handleUpdateInfo(AppUpdateInfo updateInfo) {
        switch (this.mode) {
            case 0:{
                SplashActivity splashActivity = this.activity;
                boolean updateAvailable = updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
                // The flow starts only when availability is 2, updateType is 1 and an intent
                // exists for type 1; any other updateType never starts it.
                boolean typeAllowed = splashActivity.getUpdateType() == AppUpdateType.IMMEDIATE ? updateInfo.intentFor(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) != null : false;
                if (updateAvailable && typeAllowed) {
                    // Fails on an unset appUpdateManager before any flow starts.
                    if (splashActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    UpdateFlow.startUpdateFlowForResult(updateInfo, splashActivity.getUpdateType(), splashActivity);
                }
                return;
            }
            default:{
                // Resume an update that is already in progress
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    SplashActivity splashActivity = this.activity;
                    if (splashActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    // Resumes with type 1 whatever updateType is.
                    UpdateFlow.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, splashActivity);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object info) {
        // Always returns Unit.INSTANCE; info must be an AppUpdateInfo or the cast throws.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:{
                handleUpdateInfo((AppUpdateInfo) info);
                return result;
            }
            default:{
                handleUpdateInfo((AppUpdateInfo) info);
                return result;
            }
        }
    }
}
