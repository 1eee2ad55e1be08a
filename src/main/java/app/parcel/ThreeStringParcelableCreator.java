/*
 * Only passes kind on; with any kind but 4 or 5 it yields three-string objects.
 */
package app.parcel;

/**
 * The creator ThreeStringParcelable is built with; kind 28 reads three strings.
 */
public final class ThreeStringParcelableCreator extends ParcelCreator {
    public ThreeStringParcelableCreator(int kind) {
        super(kind);
    }
}
