/*
 * Reads a length-prefixed parcel format: an object header whose low 16 bits must match a fixed
 * marker, followed by fields, each led by an id and a size. kind picks which model class is built
 * from the fields and which array type newArray returns.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.NamedIntParcel;
import app.model.TwoStringParcel;
import app.util.ParcelWriter;

/**
 * Reads back the parcels written with ParcelWriter; kind 4 makes a TwoStringParcel, 5 a
 * NamedIntParcel and 28 a ThreeStringParcelable. Unknown field ids are skipped.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = size(parcel, header);
        // size counts the body bytes after the header and any size word, so the end is that count
        // plus the current position.
        end += parcel.dataPosition();
        String first = null;
        String second = null;
        String third = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = size(parcel, field);
            int start = parcel.dataPosition();
            switch (field & 0xFFFF) {
                case 1:
                    first = parcel.readString();
                    break;
                case 2:
                    if (this.kind == 5) {
                        count = parcel.readInt();
                    } else {
                        second = parcel.readString();
                    }
                    break;
                case 3:
                    third = parcel.readString();
                    break;
            }
            // Jumps to the field's end whatever was read, so unknown ids and partly read fields
            // are skipped exactly.
            parcel.setDataPosition(start + size);
        }
        // Fields absent from the parcel stay null or 0. Kind 4 drops field 3, and every kind other
        // than 4 and 5 builds a ThreeStringParcelable.
        switch (this.kind) {
            case 4:
                return new TwoStringParcel(first, second);
            case 5:
                return new NamedIntParcel(first, count);
            default:
                return new ThreeStringParcelable(first, second, third);
        }
    }

    private static int size(Parcel parcel, int header) {
        // When all LONG_SIZE bits are set, the size follows as its own int; otherwise it is the
        // header's upper 16 bits, so an upper half of 12 means a 12-byte body.
        return (header & ParcelWriter.LONG_SIZE) == ParcelWriter.LONG_SIZE ? parcel.readInt() : header >>> 16;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new TwoStringParcel[size];
            case 5:
                return new NamedIntParcel[size];
            default:
                return new ThreeStringParcelable[size];
        }
    }
}
