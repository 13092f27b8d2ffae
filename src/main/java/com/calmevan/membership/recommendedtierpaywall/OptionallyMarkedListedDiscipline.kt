/*
 * Pairs a Discipline with a marked flag so Android can parcel it; writeToParcel stores the enum
 * name, then the flag as 1 or 0, and CREATOR reads them back in that same order.
 */
package com.calmevan.membership.recommendedtierpaywall

import android.os.Parcel
import android.os.Parcelable
import shared.Discipline

data class OptionallyMarkedListedDiscipline(val discipline: Discipline, val marked: Boolean) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discipline.name)
        parcel.writeInt(if (marked) 1 else 0)
    }

    override fun toString(): String =
        "OptionallyMarkedListedDiscipline(BuiltInFictitiousFunctionClassFactory=$discipline, accessgetALLcp=$marked)"

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OptionallyMarkedListedDiscipline> =
            object : Parcelable.Creator<OptionallyMarkedListedDiscipline> {
                override fun createFromParcel(parcel: Parcel) =
                    OptionallyMarkedListedDiscipline(
                        Discipline.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<OptionallyMarkedListedDiscipline>(size)
            }
    }
}
