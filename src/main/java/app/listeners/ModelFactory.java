package app.listeners;

import callables.Producer;

import collections.FunctionBase;

import models.AppModel;

public final class ModelFactory extends FunctionBase implements Producer {
    /**
     * Shared producer with no state; each create call returns a fresh AppModel.
     */
    public static final ModelFactory INSTANCE = new ModelFactory(0);

    public ModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object create() {
        return new AppModel();
    }
}
