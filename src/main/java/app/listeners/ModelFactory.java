package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import models.AppModel;

public final class ModelFactory extends Lambda implements Function0 {
    /**
     * Shared producer with no state; each invoke call returns a fresh AppModel.
     */
    public static final ModelFactory INSTANCE = new ModelFactory(0);

    public ModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AppModel();
    }
}
