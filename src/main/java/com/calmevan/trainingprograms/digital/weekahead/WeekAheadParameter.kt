/*
 * Carries a week id, a navigation source and a launch origin as a parcelable navigation parameter.
 * writeToParcel writes the fields in the order weekId, source, launchedFrom, and Creator reads
 * them back in that same order, so the two must change together. Equality and hashing both use all
 * three fields.
 */
package com.calmevan.trainingprograms.digital.weekahead

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as NavigationParameter

class WeekAheadParameter(
    val weekId: String,
    val source: NavigationSource,
    val launchedFrom: WeekAheadLaunchedFrom
) : NavigationParameter {
    override fun putInBundle(bundle: Bundle, key: String) = super.putInBundle(bundle, key)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(weekId)
        // Both casts throw ClassCastException if the runtime object does not also implement
        // Parcelable.
        dest.writeParcelable(source as Parcelable, flags)
        dest.writeParcelable(launchedFrom as Parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekAheadParameter) return false
        if (weekId != other.weekId) return false
        if (source != other.source) return false
        if (launchedFrom != other.launchedFrom) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, with the usual multiplier of 31, so
        // equal parameters hash equally.
        var result = weekId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + launchedFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeekAheadParameter(BuiltInFictitiousFunctionClassFactory=$weekId, ProtoBufTypeBuilder=$source, accessgetALLcp=$launchedFrom)"
    }

    class Creator : Parcelable.Creator<WeekAheadParameter> {
        override fun createFromParcel(parcel: Parcel): WeekAheadParameter {
            // Reads in write order; the non-null assertion holds because writeToParcel always
            // writes a non-null weekId.
            return WeekAheadParameter(
                weekId = parcel.readString()!!,
                source = parcel.readParcelable<Parcelable>(WeekAheadParameter::class.java.classLoader) as NavigationSource,
                launchedFrom = parcel.readParcelable<Parcelable>(WeekAheadParameter::class.java.classLoader) as WeekAheadLaunchedFrom
            )
        }

        override fun newArray(size: Int): Array<WeekAheadParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeekAheadParameter> = Creator()
    }
}
