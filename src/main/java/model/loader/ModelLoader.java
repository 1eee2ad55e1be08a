/*
 * A loader that accepts or rejects a model and builds LoadData for the given size and options.
 */
package model.loader;

/**
 * Turns a model into the data fetchers that can load it.
 */
public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, load.Options options);
}
