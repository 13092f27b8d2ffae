/*
 * Holds an education modal type and a navigation source as a parcelable parameter. The enum is
 * written as its name string and the source as a nested parcelable, and both are read back in that
 * same order.
 */
package com.calmevan.circuits.education

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleSerializable
import core.EducationModalType

data class CircuitsEducationModalParameter(
    val type: EducationModalType,
    val source: NavigationSource
) : BundleSerializable {
    /**
     * The write order must match createFromParcel: type name first, then source.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(source, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CircuitsEducationModalParameter(BuiltInFictitiousFunctionClassFactory=$type, ProtoBufTypeBuilder=$source)"
    }

    class Creator : Parcelable.Creator<CircuitsEducationModalParameter> {
        override fun createFromParcel(parcel: Parcel): CircuitsEducationModalParameter {
            // valueOf throws on a name not in EducationModalType, and !! throws if the string or
            // source read back is null.
            return CircuitsEducationModalParameter(
                EducationModalType.valueOf(parcel.readString()!!),
                parcel.readParcelable(CircuitsEducationModalParameter::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CircuitsEducationModalParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsEducationModalParameter> = Creator()
    }
}
