// Stand-in for Remote Config's cache of fetched values: with no server it stays empty.
package va;

import java.util.HashMap;

import ua.ConfigTask;

public final class ConfigCache {
    public final HashMap<String, String> values = new HashMap<>();

    /** get(): the fetched values. */
    public ConfigTask b() {
        return ConfigTask.forResult(values);
    }
}
