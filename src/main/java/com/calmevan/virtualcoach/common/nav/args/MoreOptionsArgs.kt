/*
 * Holds a required recommendation id, four optional planned-class strings, and an optional
 * navigation source and class source properties, and passes them as a Parcelable. Five strings are
 * written first, then two nested Parcelables, and MoreOptionsArgsCreator reads them back in that
 * same order.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import support.StringDecoder

data class MoreOptionsArgs(
    val recommendationId: String,
    val plannedClassId: String?,
    val plannedClassTitle: String?,
    val plannedClassInstructor: String?,
    val plannedClassBrowseCategory: String?,
    val navigationSource: NavigationSource?,
    val classSourceProperties: ClassSourceProperties?
) : Parcelable {
    init {
        StringDecoder.load(8985783281219158534L)
    }

    class MoreOptionsArgsCreator : Parcelable.Creator<MoreOptionsArgs> {
        init {
            StringDecoder.load(5046324220890456100L)
        }

        override fun createFromParcel(parcel: Parcel): MoreOptionsArgs {
            // Only recommendationId is forced non-null with !!, and the other strings keep a
            // written null as null. readParcelable uses this class's loader to find the nested
            // types' creators, and it returns null wherever writeParcelable wrote null.
            return MoreOptionsArgs(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MoreOptionsArgs::class.java.classLoader),
                parcel.readParcelable(MoreOptionsArgs::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MoreOptionsArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        init {
            StringDecoder.load(8985783281219158534L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MoreOptionsArgs> = MoreOptionsArgsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recommendationId)
        dest.writeString(plannedClassId)
        dest.writeString(plannedClassTitle)
        dest.writeString(plannedClassInstructor)
        dest.writeString(plannedClassBrowseCategory)
        // writeParcelable records the object's class name before its contents, which lets
        // readParcelable rebuild it without a creator being passed in. A null value is written as
        // a null marker.
        dest.writeParcelable(navigationSource, flags)
        dest.writeParcelable(classSourceProperties, flags)
    }
}
