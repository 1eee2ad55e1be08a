// Stand-in for the services library's base of parcelables written with a field-header layout.
package app.base;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
