/*
 * Parcelable holder for the three values that InWorkoutFragment.create attaches to a new fragment.
 * writeToParcel and Creator.createFromParcel must use the same order: launch params, navigation
 * source, then class source properties. Only the last value may be null. The first two are forced
 * non-null on read. Android finds the static CREATOR field to rebuild the object.
 */
package com.calmevan.inclass.core

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource

data class InWorkoutFragmentParameter(
    val launchParams: WorkoutLaunchParams,
    val navigationSource: NavigationSource,
    val classSourceProperties: ClassSourceProperties?
) : FragmentParameter {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, since values are read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(launchParams, flags)
            writeParcelable(navigationSource, flags)
            // A null value is written as a null marker, and readParcelable returns null for it.
            writeParcelable(classSourceProperties, flags)
        }
    }

    /**
     * The output uses these labels exactly as written, not the property names.
     */
    override fun toString(): String {
        return "InWorkoutFragmentParameter(ProtoBufTypeBuilder=" + launchParams +
            ", BuiltInFictitiousFunctionClassFactory=" + navigationSource +
            ", setIconSize=" + classSourceProperties + ")"
    }

    class Creator : Parcelable.Creator<InWorkoutFragmentParameter> {
        override fun newArray(size: Int): Array<InWorkoutFragmentParameter?> {
            return arrayOfNulls(size)
        }

        /**
         * This class's loader resolves the parcelable classes. The !! throws if launch params or
         * navigation source come back null.
         */
        override fun createFromParcel(parcel: Parcel): InWorkoutFragmentParameter {
            return InWorkoutFragmentParameter(
                parcel.readParcelable<WorkoutLaunchParams>(
                    InWorkoutFragmentParameter::class.java.classLoader
                )!!,
                parcel.readParcelable<NavigationSource>(
                    InWorkoutFragmentParameter::class.java.classLoader
                )!!,
                parcel.readParcelable<ClassSourceProperties>(
                    InWorkoutFragmentParameter::class.java.classLoader
                )
            )
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InWorkoutFragmentParameter> = Creator()
    }
}
