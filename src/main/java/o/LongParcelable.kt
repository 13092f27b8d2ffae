/*
 * Makes a PackedBase holding a Long parcelable. writeToParcel stores value as one long, and
 * CREATOR rebuilds an instance by reading that single long back, so writes and reads must stay
 * matched.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class LongParcelable(v: Long) : PackedBase(v), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LongParcelable> {
        override fun createFromParcel(parcel: Parcel): LongParcelable {
            return LongParcelable(parcel.readLong())
        }

        override fun newArray(size: Int): Array<LongParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
