/*
 * Describes one gauge section and writes its numbers, style and current speed into a Parcel.
 * SpeedmeterCreator reads them back. The gauge reference is not written.
 */
package speedmeter

import android.os.Parcel
import android.os.Parcelable
import com.example.a4glite.signalstrenhtmeter.SSSPointerSpeedometer

/**
 * One section of a gauge: its speed range, sector count, the angle left clear and its style. The
 * gauge that shows it, if any, is refreshed when it is read back.
 */
class SpeedMeter(
    val minSpeed: Float,
    val maxSpeed: Float,
    val numSectors: Int,
    val clearAngle: Float,
    val style: Style,
) : Parcelable {
    /**
     * Starts at the bottom of the range and, unlike the constructor values, can change later.
     */
    var currentSpeed: Float = minSpeed
    /**
     * Not written to the parcel, so after reading back it starts out null.
     */
    var speedView: SSSPointerSpeedometer? = null

    /**
     * SpeedmeterCreator must read these values in exactly this order: min, max, sectors, clear
     * angle, style, current speed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(minSpeed)
        dest.writeFloat(maxSpeed)
        dest.writeInt(numSectors)
        dest.writeFloat(clearAngle)
        // Written as a Serializable, which an enum supports.
        dest.writeSerializable(style)
        dest.writeFloat(currentSpeed)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is how Android's Parcelable reading
         * finds it.
         */
        @JvmField
        val CREATOR = SpeedmeterCreator()
    }
}
