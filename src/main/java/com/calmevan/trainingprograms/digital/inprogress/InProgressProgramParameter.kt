/*
 * Carries a program id, its ProgramType and a NavigationSource as a parcelable navigation
 * parameter. writeToParcel writes the three fields in a fixed order, and the nested Creator reads
 * them back in that same order, so the two must change together.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as NavigationParameter
import shared.ProgramType

data class InProgressProgramParameter(val programId: String, val programType: ProgramType, val navigationSource: NavigationSource) :
    NavigationParameter {

    override fun putInBundle(bundle: Bundle, str: String) {
        super.putInBundle(bundle, str)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.programId)
        // The enum is stored by its name, so ProgramType.valueOf in createFromParcel throws
        // IllegalArgumentException if that constant no longer exists when the parcel is read.
        parcel.writeString(this.programType.name)
        parcel.writeParcelable(this.navigationSource, i)
    }

    override fun toString(): String {
        return "InProgressProgramParameter(setIconSize=$programId, findIgnoreUnknownProperties=$programType, accessgetALLcp=$navigationSource)"
    }

    public class Creator : Parcelable.Creator<InProgressProgramParameter> {
        override fun createFromParcel(parcel: Parcel): InProgressProgramParameter {
            // Reads the id, the type name and then the source, matching the write order; each !!
            // throws NullPointerException if a null is read.
            val inProgressProgramParameter = InProgressProgramParameter(
                programId = parcel.readString()!!,
                programType = ProgramType.valueOf(parcel.readString()!!),
                navigationSource = parcel.readParcelable<NavigationSource>(InProgressProgramParameter::class.java.classLoader)!!
            )
            return inProgressProgramParameter
        }

        override fun newArray(i: Int): Array<InProgressProgramParameter?> {
            return arrayOfNulls(i)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InProgressProgramParameter> = Creator()
    }
}
