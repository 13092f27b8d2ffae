/*
 * Wraps one Int so it can be sent through a Parcel. CREATOR reads it back with readInt in the same
 * order writeToParcel wrote it.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class CustomAction(private val customAction: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(customAction)

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAction> =
                object : Parcelable.Creator<CustomAction> {
                    override fun createFromParcel(source: Parcel) = CustomAction(source.readInt())

                    override fun newArray(size: Int): Array<CustomAction?> = arrayOfNulls(size)
                }
    }
}
