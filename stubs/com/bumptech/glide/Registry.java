// Stand-in for the image library's Registry, for its unchecked "no model loader available" error only.
package com.bumptech.glide;

public final class Registry {
    private Registry() {}

    public static final class NoModelLoaderAvailableException extends RuntimeException {
        public NoModelLoaderAvailableException(Class<?> modelClass, Class<?> dataClass) {
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
