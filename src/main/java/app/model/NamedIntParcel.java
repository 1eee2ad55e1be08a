/*
 * Writes a name and a count into a Parcel as one headered object. It opens a header, writes the
 * string as field 1, gives field 2 its own header followed by the raw int, and then closes the
 * object header using the saved start position. CREATOR supplies the reading side.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

/**
 * Parcelable pair of a string and an int.
 */
public final class NamedIntParcel extends ParcelableBase {
    public final String name;

    public final int count;

    public NamedIntParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 20293 marks the start of the object header.
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.name);
        // Field 2 holds a 4-byte int.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        // finishHeader needs the position returned by beginHeader, so all fields must be written
        // between those two calls.
        ParcelWriter.finishHeader(dest, start);
    }

    public static final Parcelable.Creator<NamedIntParcel> CREATOR = new ParcelCreator(5);
}
