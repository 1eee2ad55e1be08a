// Stand-in for Remote Config's cache of fetched values: with no server it stays empty.
package va;

import java.util.HashMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    public final HashMap<String, String> values = new HashMap<>();

    /** get(): the fetched values. */
    public Task b() {
        return Tasks.forResult(values);
    }
}
