/*
 * Tests ModelLoaderRegistry's lookup of loaders by model and data class. register adds an entry
 * whose factory always returns one anonymous loader that handles any model and builds LoadData
 * with a given key and a fetcher returning a given value. One match is returned as is, and several
 * matches come back combined. A nested lookup that meets only entries already being built gets
 * EMPTY_LOADER, and no match throws NoModelLoaderAvailableException.
 */
package model.loader;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import com.bumptech.glide.Registry;
import java.util.Arrays;
import load.Key;
import org.junit.Test;
import support.SizedPool;

public class ModelLoaderRegistryTest {
    private final ModelLoaderRegistry registry = new ModelLoaderRegistry(new SizedPool(20));

    private ModelLoader register(Class model, Class data, String key, Object fetched) {
        ModelLoader loader = new ModelLoader() {
            public boolean handles(Object m) {
                return true;
            }

            public LoadData buildLoadData(Object m, int w, int h, load.Options o) {
                return new LoadData(new Key(key), () -> fetched);
            }
        };
        registry.entries.add(new ModelLoaderEntry(model, data, r -> loader));
        return loader;
    }

    @Test
    public void singleMatchIsReturnedItself() {
        ModelLoader only = register(CharSequence.class, Object.class, "a", "x");
        register(Integer.class, String.class, "b", "y");

        // A String model matches the CharSequence entry by assignability, while the Integer entry
        // is skipped. So the one loader comes back itself, unwrapped.
        assertSame(only, registry.build(String.class, Object.class));
        assertEquals(Arrays.asList(only), registry.getModelLoaders(String.class));
        assertEquals(Arrays.asList(Object.class), registry.getDataClasses(String.class));
    }

    @Test
    public void severalMatchesAreWrappedAndTheirFetchersTriedInOrder() throws Exception {
        register(String.class, Object.class, "first", null);
        register(String.class, Object.class, "second", "data");

        // Two entries match, so the result is a combined loader. The first fetcher returns null,
        // so the key and data come from the second.
        LoadData loadData = registry.build(String.class, Object.class).buildLoadData("m", 1, 1, new load.Options());

        assertEquals(new Key("second"), loadData.sourceKey);
        assertEquals("data", loadData.fetcher.call());
    }

    @Test
    public void nestedCallMeetingOnlyBusyEntriesGetsTheEmptyLoader() {
        // Building this entry triggers a nested lookup that meets only entries already under
        // construction.
        registry.entries.add(new ModelLoaderEntry(Integer.class, AssetFileDescriptor.class, new ResourceLoaderFactory(0, null)));

        MultiModelLoader built = (MultiModelLoader) registry.build(Integer.class, AssetFileDescriptor.class);

        // The MultiModelLoader that comes back holds EMPTY_LOADER as its loaders.
        assertSame(ModelLoaderRegistry.EMPTY_LOADER, built.loaders);
        // No entry stays marked busy once the outer build returns, even after the nested lookup.
        assertTrue(registry.busyEntries.isEmpty());
    }

    @Test(expected = Registry.NoModelLoaderAvailableException.class)
    public void noMatchThrows() {
        register(Integer.class, String.class, "a", "x");
        // The only entry takes Integer models, so a String lookup finds nothing and throws.
        registry.build(String.class, Object.class);
    }
}
