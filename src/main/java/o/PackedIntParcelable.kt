/*
 * Makes a PackedInt parcelable by writing its value as a single int. CREATOR reads exactly one int
 * back to rebuild an instance, so writeToParcel and createFromParcel must change together.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class PackedIntParcelable(v: Int) : PackedInt(v), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackedIntParcelable> {
        override fun createFromParcel(parcel: Parcel): PackedIntParcelable {
            return PackedIntParcelable(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PackedIntParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
