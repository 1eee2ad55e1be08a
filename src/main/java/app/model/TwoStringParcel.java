/*
 * Writes two strings into a Parcel as fields 1 and 2 inside a single object header. The header is
 * opened before the writes and closed afterwards with the position that opening returned. Reading
 * back is handled by the ParcelCreator held in CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

/**
 * Parcelable pair of strings.
 */
public final class TwoStringParcel extends ParcelableBase {
    public final String first;

    public final String second;

    public TwoStringParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 20293 marks the start of the object header.
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.first);
        ParcelWriter.writeString(dest, 2, this.second);
        // Uses the start position saved from beginHeader, so this call must come after both string
        // writes.
        ParcelWriter.finishHeader(dest, start);
    }

    public static final Parcelable.Creator<TwoStringParcel> CREATOR =
            new ParcelCreator(4);
}
