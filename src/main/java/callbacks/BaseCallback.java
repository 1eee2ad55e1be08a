/*
 * A Kotlin no-argument function that does nothing and returns Unit, for Java callers that have to
 * pass a Function0.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A native ad's "loaded" hook that does nothing; callers that need no follow-up pass a subclass.
 */
public abstract class BaseCallback implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
