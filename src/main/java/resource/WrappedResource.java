/*
 * Turns a loaded bitmap into a drawable. It reads the wrapped resource and wraps the result each
 * time get is called.
 */
package resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.LoadedResource;

/**
 * Shows a loaded bitmap as a drawable; the drawable is made when it is asked for.
 */
public final class WrappedResource implements LoadedResource {
    public final Resources resources;
    public final LoadedResource bitmapResource;

    public WrappedResource(Resources resources, LoadedResource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Object get() {
        // Makes a new BitmapDrawable on every call. The resources set its density. A wrapped value
        // that is not a Bitmap throws ClassCastException.
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.get());
    }
}
