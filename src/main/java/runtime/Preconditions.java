/*
 * Static equality check that passes straight to Kotlin's Intrinsics.areEqual. Two nulls are equal,
 * and otherwise first.equals(second) decides.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** The equality check that Kotlin code compiles to, under the name the purchase list calls it by. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
