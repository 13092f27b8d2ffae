/*
 * Carries a navigation source and optional class source properties to the leave-workout screen and
 * moves them through a Parcel. writeToParcel writes the two values in a fixed order, and CREATOR
 * reads them back in that same order, so the two methods must change together.
 */
package com.calmevan.inclass.instructed.leave

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class LeaveWorkoutFragmentParameter(
    val navigationSource: NavigationSource,
    val classSourceProperties: ClassSourceProperties?
) : FragmentParameter {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(navigationSource, flags)
        parcel.writeParcelable(classSourceProperties, flags)
    }

    override fun toString(): String =
        "LeaveWorkoutFragmentParameter(BuiltInFictitiousFunctionClassFactory=$navigationSource, ProtoBufTypeBuilder=$classSourceProperties)"

    companion object CREATOR : Parcelable.Creator<LeaveWorkoutFragmentParameter> {
        /**
         * The first value read is asserted non-null with !!, so a parcel holding null there
         * throws, while the second value may come back null.
         */
        override fun createFromParcel(parcel: Parcel): LeaveWorkoutFragmentParameter {
            return LeaveWorkoutFragmentParameter(
                parcel.readParcelable(
                    LeaveWorkoutFragmentParameter::class.java
                        .classLoader
                )!!,
                parcel.readParcelable(
                    LeaveWorkoutFragmentParameter::class.java
                        .classLoader
                )
            )
        }

        override fun newArray(size: Int): Array<LeaveWorkoutFragmentParameter?> {
            return arrayOfNulls(size)
        }
    }
}
