// Stand-in for Play in-app update: the module that hands the app context to the update component.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
