/*
 * Carries an optional tooltip id into the refresh-plans view model as a parcelable parameter.
 * writeToParcel writes the single string and CREATOR reads it back from the same position, so any
 * added field must be written and read in the same order. A null id round-trips as null.
 */
package com.calmevan.virtualcoach.common.plans.refresh

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

internal data class VirtualCoachRefreshPlansParameter(
    val tooltipId: String?
) : ViewModelParameter {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tooltipId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCoachRefreshPlansParameter> =
            object : Parcelable.Creator<VirtualCoachRefreshPlansParameter> {
                override fun createFromParcel(parcel: Parcel) =
                    VirtualCoachRefreshPlansParameter(
                        parcel.readString(),
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<VirtualCoachRefreshPlansParameter>(size)
            }
    }
}
