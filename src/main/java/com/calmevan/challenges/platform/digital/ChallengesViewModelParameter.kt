/*
 * Carries a ChallengesType as a Parcelable view-model parameter. writeToParcel stores the type as
 * its enum name, and Creator.fromParcel reads it back through valueOf. Both sides must stay
 * symmetric: exactly one string, written and read in the same order. Equality and hashing depend
 * on type alone, which matches the single constructor property.
 */
package com.calmevan.challenges.platform.digital

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import common.ChallengesType
import com.calmevan.dagger.viewmodel.ViewModelParameter

data class ChallengesViewModelParameter(val type: ChallengesType) : ViewModelParameter {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengesViewModelParameter> = Creator()

    }

    override fun putInBundle(bundle: Bundle, key: String) {
        // Defers unchanged to the interface's default implementation.
        super<ViewModelParameter>.putInBundle(bundle, key)
    }

    class Creator : Parcelable.Creator<ChallengesViewModelParameter> {

        override fun createFromParcel(parcel: Parcel): ChallengesViewModelParameter {
            return fromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ChallengesViewModelParameter?> {
            // arrayOfNulls gives size slots, all null, which is what Parcelable.Creator.newArray
            // returns.
            val array: Array<ChallengesViewModelParameter?> = createArray(size)
            return array
        }

        fun createArray(size: Int): Array<ChallengesViewModelParameter?> {
            val arr: Array<ChallengesViewModelParameter?> = arrayOfNulls(size)
            return arr
        }

        fun fromParcel(parcel: Parcel): ChallengesViewModelParameter {
            // valueOf throws IllegalArgumentException when the name matches no constant, so
            // renaming a constant breaks reading parcels written under the old name.
            val type: ChallengesType = ChallengesType.valueOf(parcel.readString())
            return ChallengesViewModelParameter(type)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChallengesViewModelParameter(setIconSize=" + type + ')'
    }

    override fun hashCode(): Int {
        val hash: Int = type.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ChallengesViewModelParameter) {
            return false
        }

        if (type != other.type) {
            return false
        }

        return true
    }
}
