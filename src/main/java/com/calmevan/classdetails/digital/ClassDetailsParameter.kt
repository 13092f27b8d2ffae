/*
 * Carries a class id, navigation tracker and source properties as fragment arguments, flattened
 * into a Parcel and rebuilt by CREATOR.
 */
package com.calmevan.classdetails.digital

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentArguments

data class ClassDetailsParameter(
    val classId: String,
    val navigationTracker: NavigationTracker,
    val sourceProperties: ClassSourceProperties
) : FragmentArguments {

    /**
     * Parcel values are positional, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeParcelable(navigationTracker, flags)
        parcel.writeParcelable(sourceProperties, flags)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassDetailsParameter> {

            override fun newArray(size: Int): Array<ClassDetailsParameter?> = arrayOfNulls(size)

            // Each read is forced non-null with !!, so a parcel missing any field throws a
            // NullPointerException; this class's loader resolves the nested Parcelable types.
            override fun createFromParcel(parcel: Parcel): ClassDetailsParameter =
                ClassDetailsParameter(
                    parcel.readString()!!,
                    parcel.readParcelable<NavigationTracker>(ClassDetailsParameter::class.java.classLoader)!!,
                    parcel.readParcelable<ClassSourceProperties>(ClassDetailsParameter::class.java.classLoader)!!
                )
        }
    }
}
