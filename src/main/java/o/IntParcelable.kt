package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Writes the value to the parcel as a single int. createFromParcel must read back exactly that one
 * int, in the same order.
 */
class IntParcelable(v: Int) : PackedInt(v), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntParcelable> {
        override fun createFromParcel(parcel: Parcel): IntParcelable {
            return IntParcelable(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
