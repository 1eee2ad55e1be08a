// Stand-in for Play in-app update: AppUpdateManagerFactory's one component, built on first use.
package com.google.android.play.core.appupdate;

public final class AppUpdateManagerFactory {
    public static AppUpdateComponent component;

    private AppUpdateManagerFactory() {
    }
}
