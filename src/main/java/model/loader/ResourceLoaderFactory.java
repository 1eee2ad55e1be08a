/*
 * Wraps a Resources object and serves two roles. As a loader factory it builds a kind 1
 * MultiModelLoader that resolves resource ids through the registry's Uri-to-AssetFileDescriptor
 * loader. As a transformer it wraps a loaded resource in a WrappedResource with the same
 * Resources.
 */
package model.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import engine.LoadedResource;
import resource.WrappedResource;
import transcode.ResourceTransformer;

public final class ResourceLoaderFactory implements ModelLoaderFactory, ResourceTransformer {
    public final Resources resources;

    /**
     * Both kinds store the same Resources; kind changes nothing else.
     */
    public ResourceLoaderFactory(int kind, Resources resources) {
        switch (kind) {
            case 1:
                this.resources = resources;
                return;
            default:
                this.resources = resources;
                return;
        }
    }

    @Override
    public final LoadedResource transform(LoadedResource resource, load.Options options) {
        if (resource == null) {
            return null;
        }
        return new WrappedResource(this.resources, resource);
    }

    @Override
    public final ModelLoader createLoader(ModelLoaderRegistry registry) {
        // This runs inside the registry's own build call, so the entry holding this factory is
        // busy during the nested lookup and is skipped there.
        return new MultiModelLoader(this.resources, registry.build(Uri.class, AssetFileDescriptor.class));
    }
}
