/*
 * Contract for turning one LoadedResource into another under the given load options.
 */
package transcode;

import engine.LoadedResource;

public interface ResourceTransformer {
    LoadedResource transform(LoadedResource resource, load.Options options);
}
