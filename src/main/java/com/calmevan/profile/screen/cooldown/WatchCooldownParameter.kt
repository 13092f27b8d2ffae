/*
 * Wraps one string as a parcelable fragment parameter. writeToParcel writes only value, and the
 * nested Creator reads it back the same way. The static CREATOR field, made a plain JVM field by
 * @JvmField, is where Android's Parcelable mechanism looks for the creator.
 */
package com.calmevan.profile.screen.cooldown

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

class WatchCooldownParameter(val value: String) : FragmentParameter {
    override fun describeContents() = 0

    override fun putInBundle(bundle: Bundle, s: String) {
        super.putInBundle(bundle, s)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<WatchCooldownParameter> {
        override fun newArray(size: Int): Array<WatchCooldownParameter?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): WatchCooldownParameter {
            // The `!!` throws if the parcel holds null at this position; writeToParcel writes the
            // non-null value field.
            return WatchCooldownParameter(parcel.readString()!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WatchCooldownParameter> = Creator()
    }
}
