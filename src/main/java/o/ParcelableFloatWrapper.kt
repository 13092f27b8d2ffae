/*
 * Makes a float wrapper Parcelable by writing only its single float value and rebuilding the
 * wrapper from it.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public class ParcelableFloatWrapper(value: Float) : FloatWrapper(value), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(floatValue())
    }

    /**
     * A result of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ParcelableFloatWrapper> = object : Parcelable.Creator<ParcelableFloatWrapper> {
            // Reads exactly the one float that writeToParcel writes, so the two must change
            // together.
            override fun createFromParcel(parcel: Parcel): ParcelableFloatWrapper {
                return ParcelableFloatWrapper(parcel.readFloat())
            }

            override fun newArray(size: Int): Array<ParcelableFloatWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

}
