// Stand-in for Play in-app update's AppUpdateType; only immediate updates are offered here.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
