/*
 * Carries a program id and a NavigationSource as a Parcelable parameter, and gives the pair value
 * equality. writeToParcel and Creator.readFromParcel must handle the fields in the same order: the
 * string first, then the Parcelable source. Android finds the static CREATOR when it rebuilds an
 * instance.
 */
package com.calmevan.trainingprograms.digital.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

class ProgramOnboardingParameter(val programId: String, val source: NavigationSource) : FragmentParameter {
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(programId)
        // Written after programId, and readFromParcel reads back in this same order, so reordering
        // either side corrupts the restored values.
        dest.writeParcelable(source, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramOnboardingParameter> = ProgramOnboardingParameter.Creator()
    }

    class Creator : Parcelable.Creator<ProgramOnboardingParameter> {
        override fun createFromParcel(p: Parcel): ProgramOnboardingParameter {
            return readFromParcel(p)
        }

        override fun newArray(numElements: Int): Array<ProgramOnboardingParameter?> {
            return createArray(numElements)
        }

        fun readFromParcel(p: Parcel): ProgramOnboardingParameter {
            // Passes this class's loader so the NavigationSource implementation can be resolved.
            // The !! throws if either value reads back as null, for example from a parcel written
            // in a different order.
            return ProgramOnboardingParameter(p.readString()!!, p.readParcelable<NavigationSource>(ProgramOnboardingParameter::class.java.classLoader)!!)
        }

        fun createArray(size: Int): Array<ProgramOnboardingParameter?> {
            // Slots start as null, which is why the element type is nullable.
            return arrayOfNulls<ProgramOnboardingParameter>(size)
        }
    }

    override fun toString(): String {
        return "ProgramOnboardingParameter(setIconSize=" + programId + ", findIgnoreUnknownProperties=" + source + ")"
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal parameters hash alike. For example, field
        // hashes 1 and 2 give 1*31+2 = 33.
        return programId.hashCode() * 31 + source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is ProgramOnboardingParameter) {
                return false
            }
            if (programId != other.programId) {
                return false
            }
            source == other.source
        }
    }
}
