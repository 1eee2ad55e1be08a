/*
 * Keeps registered entries and builds loaders from them on request, matching each entry's model
 * and data classes by assignability. A factory may call back into the registry while it creates
 * its loader, so busyEntries marks entries in use and keeps an entry from being asked for itself
 * again. All three lookups are synchronized on the registry. A failure while building clears
 * busyEntries before the exception is rethrown.
 */
package model.loader;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import com.bumptech.glide.Registry;

import support.SizedPool;

import app.AppHelpers;

public final class ModelLoaderRegistry {
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(1);
    public static final SizedPool LIST_POOL = new SizedPool(20);
    public final Pools.Pool arrayPool;
    // entries currently creating a loader; skipped so a factory cannot recurse into itself
    public final HashSet busyEntries;
    public final ArrayList entries;
    public final SizedPool listPool;

    public ModelLoaderRegistry(Pools.Pool pool) {
        this.entries = new ArrayList();
        this.busyEntries = new HashSet();
        this.arrayPool = pool;
        this.listPool = LIST_POOL;
    }

    /**
     * Returns a fresh list with one new loader for each entry whose model class equals or is a
     * supertype of modelClass, ignoring data class. Entries already busy in an outer call are left
     * out.
     */
    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        ArrayList loaders;
        try {
            loaders = new ArrayList();
            for (ModelLoaderEntry entry : (ArrayList<ModelLoaderEntry>) this.entries) {
                if (!this.busyEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    this.busyEntries.add(entry);
                    ModelLoader loader = entry.factory.createLoader(this);
                    AppHelpers.checkNotNull(loader);
                    loaders.add(loader);
                    this.busyEntries.remove(entry);
                }
            }
        } catch (Throwable failure) {
            this.busyEntries.clear();
            throw failure;
        }
        return loaders;
    }

    /**
     * An entry must accept both the model and the data class. Several matches are combined into
     * one MultiModelLoader, and a single match is returned as is. No match throws
     * NoModelLoaderAvailableException unless a busy entry was skipped; in that case EMPTY_LOADER
     * is returned, so a recursive lookup does not fail.
     */
    public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean metBusyEntry = false;
            for (ModelLoaderEntry entry : (ArrayList<ModelLoaderEntry>) this.entries) {
                if (this.busyEntries.contains(entry)) {
                    metBusyEntry = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    this.busyEntries.add(entry);
                    ModelLoader loader = entry.factory.createLoader(this);
                    AppHelpers.checkNotNull(loader);
                    loaders.add(loader);
                    this.busyEntries.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                return new MultiModelLoader(loaders, this.arrayPool);
            }
            if (loaders.size() == 1) {
                return (ModelLoader) loaders.get(0);
            }
            if (metBusyEntry) {
                return EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        } catch (Throwable failure) {
            this.busyEntries.clear();
            throw failure;
        }
    }

    /**
     * Lists each distinct data class of the entries that accept modelClass, in registration order;
     * the contains check skips duplicates.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry) it.next();
            Class dataClass = entry.dataClass;
            if (!dataClasses.contains(dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(dataClass);
            }
        }
        return dataClasses;
    }
}
