// Stand-in for Play in-app update's AppUpdateManager: reports no update unless a test says otherwise.
package y8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import updates.UpdateInfo;

public final class f_2 {
    /** UpdateAvailability: 1 not available, 2 available, 3 an update already in progress. */
    private static int availability = 1;

    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** For tests only: the availability every later request reports. */
    public static void setUpdateAvailability(int value) {
        availability = value;
    }

    /** getAppUpdateInfo(). */
    public Task a() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return Tasks.forResult(new UpdateInfo(availability, availability == 1 ? null : store));
    }
}
