/*
 * Carries an optional Int alongside a view's saved state when the state is parcelled. The create
 * function builds the state, writeToParcel appends the extra after the base state, and CREATOR
 * reads the base state first and the extra second. Both sides must keep that order. Null is
 * written as -1, so a real extra of -1 comes back as null.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View

public class ExtraSavedState(superState: Parcelable) : View.BaseSavedState(superState) {
    public final var extra: Int? = null

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // -1 marks a missing extra
        parcel.writeInt(this.extra ?: -1)
    }

    public companion object {
        public fun create(superState: Parcelable, extra: Int?): Parcelable {
            val savedState: ExtraSavedState = ExtraSavedState(superState)
            savedState.extra = extra
            return savedState
        }

        // Restores the base state and then reads the extra back
        @JvmField
        public val CREATOR: Parcelable.Creator<AbsSavedState> = object : Parcelable.Creator<AbsSavedState> {
            override fun createFromParcel(parcel: Parcel): AbsSavedState {
                val base: View.BaseSavedState = View.BaseSavedState(parcel)
                val savedState: ExtraSavedState = ExtraSavedState(base.superState)
                // This read works because BaseSavedState(parcel) has already consumed the base
                // fields. A written 7 reads back as 7, and a written null (stored as -1) reads
                // back as null.
                val extra: Int = parcel.readInt()
                savedState.extra = if (extra == -1) null else extra
                return savedState
            }

            override fun newArray(size: Int): Array<AbsSavedState?> {
                return arrayOfNulls<View.BaseSavedState>(size) as Array<AbsSavedState?>
            }
        }
    }
}
