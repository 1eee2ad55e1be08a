/*
 * Makes a ModelLoader and gives it the registry, so it can build nested loaders.
 */
package model.loader;

public interface ModelLoaderFactory {
    ModelLoader createLoader(ModelLoaderRegistry registry);
}
