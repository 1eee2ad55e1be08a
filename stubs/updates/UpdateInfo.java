// Stand-in for Play in-app update's AppUpdateInfo.
package updates;

import android.content.Intent;

public final class UpdateInfo {
    public final int availability;
    private final Intent updateIntent;

    public UpdateInfo(int availability, Intent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }

    /** The intent that runs an update of the given type, or null when that type is not allowed. */
    public Intent intentFor(UpdateOptions options) {
        return options.type == UpdateOptions.IMMEDIATE ? updateIntent : null;
    }
}
