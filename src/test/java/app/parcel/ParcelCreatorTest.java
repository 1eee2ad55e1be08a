/*
 * Writes each parcelable between two marker ints, reads it back through its CREATOR, then checks
 * that the creator stopped exactly at the object's end. A creator that reads too few or too many
 * values fails. The three cases cover an int field, a null string and three strings.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.NamedIntParcel;
import app.model.TwoStringParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        value.writeToParcel(parcel, 0);
        parcel.writeInt(9);
        // Offset 4 skips the leading int, so reading starts at the object itself.
        parcel.setDataPosition(4);
        T read = creator.createFromParcel(parcel);
        // Reading 9 next proves the creator consumed exactly what writeToParcel wrote.
        assertEquals(9, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelsAreReadBackByTheirCreators() {
        NamedIntParcel named = roundTrip(new NamedIntParcel("cells", 42), NamedIntParcel.CREATOR);
        TwoStringParcel two = roundTrip(new TwoStringParcel("a", null), TwoStringParcel.CREATOR);
        ThreeStringParcelable three = roundTrip(new ThreeStringParcelable("x", "y", "z"), ThreeStringParcelable.CREATOR);

        assertEquals("cells 42 a null x y z", String.join(" ", named.name, "" + named.count, two.first, two.second,
                three.first, three.second, three.third));
    }
}
