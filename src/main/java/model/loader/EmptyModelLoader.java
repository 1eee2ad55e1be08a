/*
 * A ModelLoader that accepts no model and never builds load data.
 */
package model.loader;

/**
 * Handles no model; the registry hands it out when a nested build met only busy entries.
 */
public final class EmptyModelLoader implements ModelLoader {
    /**
     * kind is ignored. Every instance acts the same.
     */
    public EmptyModelLoader(int kind) {
    }

    @Override
    public final boolean handles(Object model) {
        // Always false, so a caller that checks handles first never reaches buildLoadData.
        return false;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, load.Options options) {
        return null;
    }
}
