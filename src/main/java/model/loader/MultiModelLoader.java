/*
 * One class with two behaviours picked by kind, which also fixes how the two Object fields are
 * cast. Kind 0 asks each inner loader that handles the model for load data and merges their
 * fetchers into a MultiFetcher under the last source key found. Kind 1 turns an integer resource
 * id into an android.resource URI and hands it to a single URI loader. It returns null when the id
 * cannot be resolved.
 */
package model.loader;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiModelLoader implements ModelLoader {
    // kind 0: the list of loaders to combine; kind 1: the loader that receives resource URIs
    public final Object loaders;
    // kind 0: the pool handed to the fetcher; kind 1: the Resources used to resolve ids
    public final Object payload;
    // 0 combines several loaders, 1 turns resource ids into android.resource URIs
    public final int kind;

    /**
     * Kind 0 constructor. The given list is stored as is, not copied.
     */
    public MultiModelLoader(ArrayList loaders, Pools.Pool pool) {
        this.kind = 0;
        this.loaders = loaders;
        this.payload = pool;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                // Returns true as soon as one inner loader handles the model, so an empty list
                // handles nothing.
                for (ModelLoader loader : (List<ModelLoader>) this.loaders) {
                    if (loader.handles(model)) {
                        return true;
                    }
                }
                return false;
            default:
                // only resource ids are accepted; any other model fails the cast
                Integer resourceId = (Integer) model;
                return true;
        }
    }

    public MultiModelLoader(Resources resources, ModelLoader modelLoader) {
        this.kind = 1;
        this.payload = resources;
        this.loaders = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, load.Options options) {
        switch (this.kind) {
            case 0:
                List list = (List) this.loaders;
                int size = list.size();
                ArrayList fetchers = new ArrayList(size);
                load.Key key = null;
                for (int index = 0; index < size; index++) {
                    ModelLoader loader = (ModelLoader) list.get(index);
                    LoadData loadData;
                    if (loader.handles(model) && (loadData = loader.buildLoadData(model, width, height, options)) != null) {
                        fetchers.add(loadData.fetcher);
                        // Each success overwrites key, so the merged data carries the source key
                        // of the last contributing loader. Example: if loaders 0 and 2 succeed,
                        // fetchers holds their two fetchers in list order and key comes from
                        // loader 2.
                        key = loadData.sourceKey;
                    }
                }
                if (fetchers.isEmpty() || key == null) {
                    return null;
                }
                return new LoadData(key, new MultiFetcher(fetchers, (Pools.Pool) this.payload));
            default:
                Integer resourceId = (Integer) model;
                Object uri = resourceId;
                try {
                    Resources resources = (Resources) this.payload;
                    StringBuilder sb = new StringBuilder("android.resource://");
                    sb.append(resources.getResourcePackageName(resourceId.intValue()));
                    sb.append('/');
                    sb.append(resources.getResourceTypeName(resourceId.intValue()));
                    sb.append('/');
                    sb.append(resources.getResourceEntryName(resourceId.intValue()));
                    uri = Uri.parse(sb.toString());
                } catch (Resources.NotFoundException e) {
                    if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + resourceId, e);
                    }
                    uri = null;
                }
                if (uri != null) {
                    return ((ModelLoader) this.loaders).buildLoadData(uri, width, height, options);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("MultiModelLoader{modelLoaders=");
                sb.append(Arrays.toString(((List) this.loaders).toArray()));
                sb.append('}');
                return sb.toString();
            default:
                // Kind 1 falls back to Object's default text.
                return super.toString();
        }
    }
}
