/*
 * Stores one optional integer alongside a view's base saved state. writeToParcel writes the base
 * state first and then the integer, with null written as -1. CREATOR reads them back in the same
 * order and turns -1 into null.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View

class BucketSavedState(superState: Parcelable?) : View.BaseSavedState(superState) {
    var value: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A parcel int cannot hold null, so -1 stands for it; a real value of -1 therefore also
        // reads back as null.
        parcel.writeInt(this.value ?: -1)
    }

    companion object {
        fun create(
            superState: Parcelable?,
            value: Int?
        ): Parcelable = BucketSavedState(superState).apply {
            this.value = value
        }

        // Restores the base state and then reads the stored value back
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AbsSavedState> = object : Parcelable.Creator<View.BaseSavedState> {
            override fun createFromParcel(parcel: Parcel): View.BaseSavedState =
                BucketSavedState(View.BaseSavedState(parcel).superState).apply {
                    // This read must follow the base state read so the parcel position matches the
                    // write order.
                    val stored = parcel.readInt()
                    value = if (stored == -1) null else stored
                }

            override fun newArray(size: Int): Array<View.BaseSavedState?> =
                arrayOfNulls(size)
        } as Parcelable.Creator<AbsSavedState>
    }
}
