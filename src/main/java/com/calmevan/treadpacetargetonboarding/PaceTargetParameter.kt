/*
 * Parcelable launch parameter for the onboarding fragment, holding the entry source and an
 * optional workout id; the source is stored by enum name.
 */
package com.calmevan.treadpacetargetonboarding

import android.os.Parcel
import android.os.Parcelable
import app.PaceTargetSource

internal data class PaceTargetParameter(val source: PaceTargetSource, val workoutId: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source.name)
        dest.writeString(workoutId)
    }

    override fun describeContents(): Int {
        return DEFAULT_FLAG
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaceTargetParameter> = PaceTargetParameterCreator()

        private const val DEFAULT_FLAG = 0
    }

    internal class PaceTargetParameterCreator : Parcelable.Creator<PaceTargetParameter> {
        /**
         * Fields are read in the order writeToParcel writes them. A null or unknown source name
         * throws here, while a null workoutId is kept as null.
         */
        override fun createFromParcel(parcel: Parcel): PaceTargetParameter? =
            PaceTargetParameter(PaceTargetSource.valueOf(parcel.readString()!!), parcel.readString())

        override fun newArray(size: Int): Array<PaceTargetParameter?>? = arrayOfNulls(size)

    }
}
