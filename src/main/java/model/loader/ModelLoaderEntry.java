/*
 * Records one registration: a factory whose loaders turn models of modelClass into data of
 * dataClass, matched against requests by ModelLoaderRegistry.
 */
package model.loader;

public final class ModelLoaderEntry {
    public final Class dataClass;
    public final ModelLoaderFactory factory;
    public final Class modelClass;

    public ModelLoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
