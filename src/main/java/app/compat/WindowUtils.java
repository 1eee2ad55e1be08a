/*
 * Static helpers wrapping platform calls: one builds a DelegateLastClassLoader over a dex path and
 * one lets an activity show above the lock screen.
 */
package app.compat;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowUtils {
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothing() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
