/*
 * Parcelable pair of a Raltabex and a Ride, flattened by writing both as Serializable values. The
 * CREATOR rebuilds it by reading them back in the same order and casting each one. @JvmField
 * exposes CREATOR as a static field so Android's Parcel machinery can find it when unparcelling.
 */
package com.calmevan.schedule.core.common

import android.os.Parcel
import android.os.Parcelable

import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride

import support.StringDecoder

data class FallbackScheduledClass(
    val raltabex: Raltabex,
    val ride: Ride
) : Parcelable {

    init {
        StringDecoder.prepare(-1257298581397449958L)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    /**
     * writeSerializable takes a Serializable, so Raltabex and Ride must implement it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(raltabex)
        dest.writeSerializable(ride)
    }

    companion object {
        init {
            StringDecoder.prepare(-1257298581397449958L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FallbackScheduledClass> = object : Parcelable.Creator<FallbackScheduledClass> {
            init {
                StringDecoder.prepare(8961265221668739401L)
            }

            // Reads follow the write order, raltabex then ride; reordering either side breaks the
            // casts.
            override fun createFromParcel(parcel: Parcel) = FallbackScheduledClass(
                parcel.readSerializable() as Raltabex,
                parcel.readSerializable() as Ride
            )

            // Returns an all-null array that the platform fills when unparcelling arrays of this
            // type.
            override fun newArray(size: Int): Array<FallbackScheduledClass?> = arrayOfNulls(size)
        }
    }
}
