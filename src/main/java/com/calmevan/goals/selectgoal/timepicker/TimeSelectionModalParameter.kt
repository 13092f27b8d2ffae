/*
 * Carries a goal's time unit and amount into the time selection modal. It writes both to a Parcel,
 * and the Creator reads them back in the same order.
 */
package com.calmevan.goals.selectgoal.timepicker

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import shared.GoalTimeUnit

data class TimeSelectionModalParameter(
        val timeUnit: GoalTimeUnit,
        val time: Int
) : FragmentParameter {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TimeSelectionModalParameter> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The unit is stored by enum name. createFromParcel restores it with valueOf, which throws
        // if the name matches no constant.
        parcel.writeString(timeUnit.name)
        parcel.writeInt(time)
    }

    override fun toString(): String =
            "TimeSelectionModalParameter(findIgnoreUnknownProperties=" + timeUnit +
                    ", BuiltInFictitiousFunctionClassFactory=" + time + ")"

    class Creator : Parcelable.Creator<TimeSelectionModalParameter> {
        /**
         * Reads the string before the int, matching the write order above; swapping either side
         * corrupts the values.
         */
        override fun createFromParcel(parcel: Parcel) =
                TimeSelectionModalParameter(GoalTimeUnit.valueOf(parcel.readString()!!), parcel.readInt())

        override fun newArray(size: Int): Array<TimeSelectionModalParameter?> = arrayOfNulls(size)
    }
}
