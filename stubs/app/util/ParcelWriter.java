// Stand-in for the services library's safe-parcel writer: each field is a header (id, size) and its bytes.
package app.util;

import android.os.Parcel;

public final class ParcelWriter {
    /** The high half of a header set to all ones means the size follows in the next int. */
    public static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    /** Writes a header whose size is filled in by finishHeader; returns where the content starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(LONG_SIZE | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A null string is left out; the reader keeps its default. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
}
