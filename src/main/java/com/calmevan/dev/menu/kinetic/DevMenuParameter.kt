package com.calmevan.dev.menu.kinetic

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

/**
 * [Parcelable] holder of a single [String] value.
 *
 * @param value the wrapped [String] value.
 */
data class DevMenuParameter(val value: String) : BundleParcelable {

    /** @suppress */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel, which reads exactly one string back.
        with(parcel) {
            writeString(value)
        }
    }

    /** @suppress */
    override fun describeContents() = 0

    override fun toString() = "DevMenuParameter(ProtoBufTypeBuilder=$value)"

    companion object {

        /**
         * Generates an instance of the [Parcelable] class from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DevMenuParameter> {
            // value is a non-null String, so parcels written by writeToParcel make the !! below
            // hold.
            override fun createFromParcel(parcel: Parcel) = DevMenuParameter(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DevMenuParameter>(size)
        }
    }
}
