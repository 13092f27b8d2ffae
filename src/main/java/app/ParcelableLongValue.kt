/*
 * Makes a LongValue parcelable by writing its single long and rebuilding a new instance from that
 * long.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelableLongValue(value: Long) : LongValue(value), Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the long is written, so createFromParcel must read back exactly one long.
        dest.writeLong(getValue())
    }

    override fun describeContents(): Int {
        // Zero declares no special contents, such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLongValue> = object : Parcelable.Creator<ParcelableLongValue> {
            override fun createFromParcel(source: Parcel): ParcelableLongValue = readFromParcel(source)
            override fun newArray(size: Int): Array<ParcelableLongValue?> = arrayOfNulls(size)
            fun readFromParcel(parcel: Parcel): ParcelableLongValue = ParcelableLongValue(parcel.readLong())
        }
    }
}
