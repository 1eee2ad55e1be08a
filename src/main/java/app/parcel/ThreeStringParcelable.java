/*
 * Holds three final strings and writes them to a Parcel as numbered fields 1, 2 and 3 inside a
 * header section; CREATOR supplies the Parcelable factory.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;

import app.util.ParcelWriter;

public final class ThreeStringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<app.parcel.ThreeStringParcelable> CREATOR = new ThreeStringParcelableCreator(28);
    public final String first;
    public final String second;
    public final String third;

    public ThreeStringParcelable(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must go to finishHeader after the three writes, so any
        // new field belongs between these calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishHeader(parcel, header);
    }
}
