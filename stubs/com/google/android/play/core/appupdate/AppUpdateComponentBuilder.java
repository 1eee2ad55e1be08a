// Stand-in for Play in-app update: the builder of the update component.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponentBuilder {
    public AppUpdateModule module;

    public AppUpdateComponent build() {
        return new AppUpdateComponent(module);
    }
}
