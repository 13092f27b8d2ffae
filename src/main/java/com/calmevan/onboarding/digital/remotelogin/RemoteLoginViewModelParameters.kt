/*
 * Carries the sign-in URL for the remote login screen as a parcelable view model parameter.
 * writeToParcel stores the one string, and the Creator reads it back in the same order, so both
 * sides must change together if fields are added.
 */
package com.calmevan.onboarding.digital.remotelogin

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameters

data class RemoteLoginViewModelParameters(
    val signInURL: String
) : BundleParameters {
    class Creator : Parcelable.Creator<RemoteLoginViewModelParameters> {
        override fun createFromParcel(parcel: Parcel): RemoteLoginViewModelParameters {
            // Reads the single string that writeToParcel wrote; the !! throws if a null was stored
            // there.
            return RemoteLoginViewModelParameters(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RemoteLoginViewModelParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteLoginViewModelParameters> = Creator()
    }

    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signInURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "RemoteLoginViewModelParameters(findIgnoreUnknownProperties=$signInURL)"
}
