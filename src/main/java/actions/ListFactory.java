/*
 * Kotlin Function0 that returns a fresh object on every invoke: kind 0 gives a new empty
 * ArrayList, any other kind a new SessionData. The two static instances cover both cases, so
 * callers can share them.
 */
package actions;

import data.SessionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class ListFactory extends Lambda implements Function0 {
    private final int kind;

    public ListFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final ListFactory listInstance = new ListFactory(0);
    public static final ListFactory sessionInstance = new ListFactory(1);

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new ArrayList<>();
            default: return new SessionData();
        }
    }
}
