package androidx.activity.result;

import app.parcel.ParcelCreator;

/**
 * The creator ThreeStringParcelable is built with; kind 28 reads three strings.
 */
public final class a_2 extends ParcelCreator {
    public a_2(int kind) {
        super(kind);
    }
}
