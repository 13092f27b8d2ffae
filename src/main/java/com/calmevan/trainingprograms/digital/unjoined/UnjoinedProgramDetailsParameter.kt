/*
 * Holds a program id and its navigation source as a Parcelable fragment parameter, so both can be
 * written to a Parcel and rebuilt from it. writeToParcel and createFromParcel must use the same
 * field order: the string first, then the parcelable source.
 */
package com.calmevan.trainingprograms.digital.unjoined

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class UnjoinedProgramDetailsParameter(
    val programId: String,
    val source: NavigationSource
) : FragmentParameter {
    companion object {
        /**
         * Kept as a static field because Android finds a Parcelable's CREATOR by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnjoinedProgramDetailsParameter> = Creator()
    }

    class Creator : Parcelable.Creator<UnjoinedProgramDetailsParameter> {
        override fun createFromParcel(parcel: Parcel): UnjoinedProgramDetailsParameter {
            // Reads the fields in the order writeToParcel wrote them. The !! throws a
            // NullPointerException if either value comes back null.
            return UnjoinedProgramDetailsParameter(
                parcel.readString()!!,
                parcel.readParcelable<NavigationSource>(UnjoinedProgramDetailsParameter::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<UnjoinedProgramDetailsParameter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeParcelable(source, flags)
    }

    override fun toString(): String {
        return "UnjoinedProgramDetailsParameter(accessgetALLcp=" + programId +
            ", BuiltInFictitiousFunctionClassFactory=" + source + ")"
    }
}
