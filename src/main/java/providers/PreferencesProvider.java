/*
 * A lazy initializer that returns the activity's preferences when invoked.
 */
package providers;

import base.BaseActivity;

import kotlin.jvm.functions.Function0;

/** Lazy initializers of a screen's preferences; kind 5 gives the app's settings file of the screen. */
public final class PreferencesProvider implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;

    public PreferencesProvider(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The switch has only a default branch, so every kind, 5 included, returns the same
        // preferences.
        switch (kind) {
            default:
                return activity.getSharedPreferences();
        }
    }
}
