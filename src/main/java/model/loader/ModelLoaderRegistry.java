package model.loader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import com.bumptech.glide.Registry;

import pool.ObjectPool;
import support.SizedPool;

import app.AppHelpers;

/**
 * All public methods synchronize on the instance, and that lock also guards busyEntries during
 * nested calls from factories.
 */
public final class ModelLoaderRegistry {
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(1);
    public static final SizedPool LIST_POOL = new SizedPool(20);
    public final ObjectPool arrayPool;
    // entries currently creating a loader; skipped so a factory cannot recurse into itself
    public final HashSet busyEntries;
    public final ArrayList entries;
    public final SizedPool listPool;

    public ModelLoaderRegistry(ObjectPool pool) {
        SizedPool sizedPool = LIST_POOL;
        this.entries = new ArrayList();
        this.busyEntries = new HashSet();
        this.arrayPool = pool;
        this.listPool = sizedPool;
    }

    public final synchronized ArrayList getModelLoaders(Class cls) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            for (ModelLoaderEntry modelLoaderEntry : (ArrayList<ModelLoaderEntry>) this.entries) {
                // An entry matches when its model class is the requested class or a supertype of
                // it.
                if (!this.busyEntries.contains(modelLoaderEntry) && modelLoaderEntry.modelClass.isAssignableFrom(cls)) {
                    // The entry is marked busy before its factory runs, because factories can call
                    // back into build, as ResourceLoaderFactory does.
                    this.busyEntries.add(modelLoaderEntry);
                    ModelLoader createLoader = modelLoaderEntry.factory.createLoader(this);
                    AppHelpers.checkNotNull(createLoader);
                    arrayList.add(createLoader);
                    this.busyEntries.remove(modelLoaderEntry);
                }
            }
        } catch (Throwable th) {
            // Any failure clears the whole busy set, so no entry stays marked and blocks later
            // calls.
            this.busyEntries.clear();
            throw th;
        }
        return arrayList;
    }

    public final synchronized ModelLoader build(Class cls, Class cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            boolean z = false;
            for (ModelLoaderEntry modelLoaderEntry : (ArrayList<ModelLoaderEntry>) this.entries) {
                // Any busy entry sets the flag, whether or not it would have matched.
                if (this.busyEntries.contains(modelLoaderEntry)) {
                    z = true;
                } else if (modelLoaderEntry.modelClass.isAssignableFrom(cls) && modelLoaderEntry.dataClass.isAssignableFrom(cls2)) {
                    this.busyEntries.add(modelLoaderEntry);
                    ModelLoader createLoader = modelLoaderEntry.factory.createLoader(this);
                    AppHelpers.checkNotNull(createLoader);
                    arrayList.add(createLoader);
                    this.busyEntries.remove(modelLoaderEntry);
                }
            }
            // Two or more matches are wrapped in one MultiModelLoader that shares the array pool.
            if (arrayList.size() > 1) {
                ObjectPool pool = this.arrayPool;
                this.listPool.getClass();
                return new MultiModelLoader(arrayList, pool);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            }
            // A nested call that only ran into busy entries gets the empty loader. A top-level
            // call with no match throws.
            if (z) {
                return EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException(cls, cls2);
        } catch (Throwable th) {
            this.busyEntries.clear();
            throw th;
        }
    }

    /**
     * Lists the distinct data classes for the model in registration order. No loaders are created,
     * and busy entries are not skipped.
     */
    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ModelLoaderEntry modelLoaderEntry = (ModelLoaderEntry) it.next();
            Class cls2 = modelLoaderEntry.dataClass;
            if (!arrayList.contains(cls2) && modelLoaderEntry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(cls2);
            }
        }
        return arrayList;
    }
}
