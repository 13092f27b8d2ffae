/*
 * Wraps one integer as a Parcelable argument: writeToParcel stores it as a single int and the
 * Creator reads that int back, so both sides must change together.
 */
package com.calmevan.profile.post.workout.summary.map

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleArgument

public data class RoutesModalParameter(public val value: Int) : BundleArgument {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RoutesModalParameter(setIconSize=" + value + ")"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RoutesModalParameter> = Creator()
    }

    public class Creator : Parcelable.Creator<RoutesModalParameter> {
        override fun newArray(size: Int): Array<RoutesModalParameter?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): RoutesModalParameter {
            return RoutesModalParameter(parcel.readInt())
        }
    }
}
