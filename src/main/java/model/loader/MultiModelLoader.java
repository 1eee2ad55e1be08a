package model.loader;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loader with two modes chosen by kind: combining several loaders, or turning resource ids into
 * android.resource URIs and passing them to one loader.
 */
public final class MultiModelLoader implements ModelLoader {
    // kind 0: the list of loaders to combine; kind 1: the loader that receives resource URIs
    public final Object loaders;
    // kind 0: the pool handed to the fetcher; kind 1: the Resources used to resolve ids
    public final Object payload;
    // 0 combines several loaders, 1 turns resource ids into android.resource URIs
    public final int kind;

    /**
     * Combining mode. The list order decides the order in which fetchers are collected.
     */
    public MultiModelLoader(ArrayList arrayList, Pools.Pool pool) {
        this.kind = 0;
        this.loaders = arrayList;
        this.payload = pool;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                for (ModelLoader modelLoader : (List<ModelLoader>) this.loaders) {
                    if (modelLoader.handles(obj)) {
                        return true;
                    }
                }
                return false;
            default:
                // only resource ids are accepted; any other model fails the cast
                Integer num = (Integer) obj;
                return true;
        }
    }

    /**
     * Resource-id mode. Only Integer models are accepted.
     */
    public MultiModelLoader(Resources resources, ModelLoader modelLoader) {
        this.kind = 1;
        this.payload = resources;
        this.loaders = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, load.Options options) {
        switch (this.kind) {
            case 0:
                List list = (List) this.loaders;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                load.Key key = null;
                // A loader contributes only if it accepts the model and also returns non-null load
                // data.
                for (int i3 = 0; i3 < size; i3++) {
                    ModelLoader modelLoader2 = (ModelLoader) list.get(i3);
                    LoadData buildLoadData;
                    if (modelLoader2.handles(obj) && (buildLoadData = modelLoader2.buildLoadData(obj, i, i2, options)) != null) {
                        arrayList.add(buildLoadData.fetcher);
                        // The source key of the last contributing loader wins, because each one
                        // overwrites the key of the one before.
                        key = buildLoadData.sourceKey;
                    }
                }
                // Returns null when no loader produced data, the same result a single loader gives
                // when it declines.
                if (arrayList.isEmpty() || key == null) {
                    return null;
                }
                return new LoadData(key, new MultiFetcher(arrayList, (Pools.Pool) this.payload));
            default:
                Integer num = (Integer) obj;
                Object model = num;
                try {
                    Resources resources = (Resources) this.payload;
                    StringBuilder sb = new StringBuilder("android.resource://");
                    sb.append(resources.getResourcePackageName(num.intValue()));
                    sb.append('/');
                    sb.append(resources.getResourceTypeName(num.intValue()));
                    sb.append('/');
                    sb.append(resources.getResourceEntryName(num.intValue()));
                    model = Uri.parse(sb.toString());
                } catch (Resources.NotFoundException e) {
                    if (Log.isLoggable("ResourceLoader", 5)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
                    }
                    model = null;
                }
                if (model != null) {
                    return ((ModelLoader) this.loaders).buildLoadData(model, i, i2, options);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder m = new StringBuilder("MultiModelLoader{modelLoaders=");
                m.append(Arrays.toString(((List) this.loaders).toArray()));
                m.append('}');
                return m.toString();
            // Resource-id mode uses the default Object form.
            default:
                return super.toString();
        }
    }
}
