/*
 * Carries the splash type and navigation source as one Parcelable value so they can travel inside
 * a Bundle. writeToParcel writes the enum by its name and then the source, and CREATOR reads them
 * back in that same order. Equality and hash code depend on both fields.
 */
package com.calmevan.onboarding.digital.splash

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.navigation.common.NavigationSource

import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableArgument

class SplashFragmentParameter(
    val splashType: SplashType,
    val source: NavigationSource
) : ParcelableArgument, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(splashType.name)
        dest.writeParcelable(source, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplashFragmentParameter> {
            // The type is rebuilt with valueOf from the stored name, so renaming an enum constant
            // breaks restoring saved arguments. A null string or a missing source throws through
            // the !! operators.
            override fun createFromParcel(parcel: Parcel): SplashFragmentParameter =
                SplashFragmentParameter(
                    SplashType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<NavigationSource>(SplashFragmentParameter::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<SplashFragmentParameter?> =
                arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplashFragmentParameter) return false
        return splashType == other.splashType &&
                source == other.source
    }

    override fun hashCode(): Int = 31 * splashType.hashCode() + source.hashCode()

    override fun toString(): String = "SplashFragmentParameter(cancel=$splashType, valueOf=$source)"
}
