/*
 * Rebuilds a SpeedMeter from a parcel, reading fields in the order they were written, then
 * restores the current speed and refreshes any attached view.
 */
package speedmeter

import android.os.Parcel
import android.os.Parcelable

class SpeedmeterCreator : Parcelable.Creator<SpeedMeter?> {
	override fun createFromParcel(parcel: Parcel): SpeedMeter? {
		val minSpeed = parcel.readFloat()
		val maxSpeed = parcel.readFloat()
		val numSectors = parcel.readInt()
		val clearAngle = parcel.readFloat()
		val style = parcel.readSerializable() as Style
		return SpeedMeter(minSpeed, maxSpeed, numSectors, clearAngle, style).apply {
			currentSpeed = parcel.readFloat()
			speedView?.refresh()
		}
	}

	override fun newArray(size: Int): Array<SpeedMeter?> {
		return arrayOfNulls(size)
	}
}
