/*
 * Wraps one string as a parcelable parameter: writeToParcel stores only that string, and the
 * CREATOR companion rebuilds the object by reading it back in the same order.
 */
package com.calmevan.dev.menu

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

data class DevMenuParameter(
    val value: String
) : BundleParameter {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DevMenuParameter(setIconSize=$value)"
    }

    companion object CREATOR : Parcelable.Creator<DevMenuParameter> {
        override fun createFromParcel(parcel: Parcel): DevMenuParameter {
            // The non-null assertion holds because writeToParcel writes the non-null value; a
            // parcel written any other way would throw here.
            return DevMenuParameter(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DevMenuParameter?> {
            return arrayOfNulls(size)
        }
    }
}
