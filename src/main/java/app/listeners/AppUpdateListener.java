package app.listeners;

import com.example.a4glite.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import updates.UpdateFlow;
import updates.UpdateInfo;
import updates.UpdateOptions;

/**
 * Receives UpdateInfo for SplashActivity; mode 0 checks availability 2, any other mode resumes
 * availability 3.
 */
public final class AppUpdateListener extends Lambda implements Function1 {
    public final int mode;
    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity, int mode) {
        // Arity 1 because invoke takes a single UpdateInfo argument.
        super(1);
        this.mode = mode;
        this.activity = splashActivity;
    }

    public final void handleUpdateInfo(UpdateInfo updateInfo) {
        switch (this.mode) {
            case 0:{
                SplashActivity splashActivity = this.activity;
                boolean updateAvailable = updateInfo.availability == 2;
                // The flow starts only when availability is 2, defaultValue is 1 and an intent
                // exists for type 1; any other defaultValue never starts it.
                boolean typeAllowed = splashActivity.getDefaultValue() == UpdateOptions.IMMEDIATE ? updateInfo.intentFor(UpdateOptions.forType(UpdateOptions.IMMEDIATE)) != null : false;
                if (updateAvailable && typeAllowed) {
                    // Fails on an unset appUpdateManager before any flow starts.
                    if (splashActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    UpdateFlow.startFlow(updateInfo, splashActivity.getDefaultValue(), splashActivity);
                }
                return;
            }
            default:{
                // Resume an update that is already in progress
                if (updateInfo.availability == 3) {
                    SplashActivity splashActivity = this.activity;
                    if (splashActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    // Resumes with type 1 whatever defaultValue is.
                    UpdateFlow.startFlow(updateInfo, UpdateOptions.IMMEDIATE, splashActivity);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object info) {
        // Always returns Unit.INSTANCE; info must be an UpdateInfo or the cast throws.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:{
                handleUpdateInfo((UpdateInfo) info);
                return result;
            }
            default:{
                handleUpdateInfo((UpdateInfo) info);
                return result;
            }
        }
    }
}
