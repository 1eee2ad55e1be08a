package model.loader;

public final class ModelLoaderEntry {
    public final Class dataClass;
    public final ModelLoaderFactory factory;
    public final Class modelClass;

    /**
     * Argument order is model class, data class, then factory.
     */
    public ModelLoaderEntry(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        this.modelClass = cls;
        this.dataClass = cls2;
        this.factory = modelLoaderFactory;
    }
}
