/*
 * A lazy initializer whose invoke picks its result by kind. Only kind 13 is known, and it returns
 * the owner's preferences.
 */
package initializers;

import base.BaseActivity;

import kotlin.jvm.functions.Function0;

/** Lazy initializers of the screens, by kind. Kind 13 gives the screen's preferences. */
public final class Initializer implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public Initializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // A kind other than 13 fails only when invoke runs, not when the object is built.
        switch (kind) {
            case 13:
                // owner must be a BaseActivity, or the cast throws ClassCastException.
                return ((BaseActivity) owner).getSharedPreferences();
            default:
                throw new IllegalArgumentException("Unknown initializer kind " + kind);
        }
    }
}
