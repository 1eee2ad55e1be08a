package app.listeners;

import callables.UnaryFunction;

import collections.FunctionBase;

import com.example.a4glite.splash.SplashActivity;

import runtime.Preconditions;
import runtime.VoidResult;

import updates.UpdateFlow;
import updates.UpdateInfo;
import updates.UpdateOptions;

/**
 * Receives UpdateInfo for SplashActivity; mode 0 checks availability 2, any other mode resumes
 * availability 3.
 */
public final class AppUpdateListener extends FunctionBase implements UnaryFunction {
    public final int mode;
    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity, int mode) {
        // Arity 1 because apply takes a single UpdateInfo argument.
        super(1);
        this.mode = mode;
        this.activity = splashActivity;
    }

    public final void handleUpdateInfo(UpdateInfo updateInfo) {
        switch (this.mode) {
            case 0:{
                SplashActivity splashActivity = this.activity;
                boolean updateAvailable = updateInfo.availability == 2;
                // The flow starts only when availability is 2, defaultMode is 1 and an intent
                // exists for type 1; any other defaultMode never starts it.
                boolean typeAllowed = splashActivity.defaultMode == 1 ? updateInfo.intentFor(UpdateOptions.forType(1)) != null : false;
                if (updateAvailable && typeAllowed) {
                    // Fails on an unset appUpdateManager before any flow starts.
                    if (splashActivity.appUpdateManager == null) {
                        Preconditions.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                    UpdateFlow.startFlow(updateInfo, splashActivity.defaultMode, splashActivity);
                }
                return;
            }
            default:{
                // Resume an update that is already in progress
                if (updateInfo.availability == 3) {
                    SplashActivity splashActivity2 = this.activity;
                    if (splashActivity2.appUpdateManager == null) {
                        Preconditions.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                    // Resumes with type 1 whatever defaultMode is.
                    UpdateFlow.startFlow(updateInfo, 1, splashActivity2);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Always returns VoidResult.INSTANCE; obj must be an UpdateInfo or the cast throws.
        VoidResult result = VoidResult.INSTANCE;
        switch (this.mode) {
            case 0:{
                handleUpdateInfo((UpdateInfo) obj);
                return result;
            }
            default:{
                handleUpdateInfo((UpdateInfo) obj);
                return result;
            }
        }
    }
}
