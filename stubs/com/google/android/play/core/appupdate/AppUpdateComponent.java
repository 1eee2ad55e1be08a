// Stand-in for Play in-app update: the component, which provides the app update manager.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {
    public final Object appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        this.appUpdateManagerProvider = new AppUpdateManagerProvider(module.context);
    }
}
