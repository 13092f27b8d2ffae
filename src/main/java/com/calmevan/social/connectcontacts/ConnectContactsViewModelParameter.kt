/*
 * Carries the navigation source and contacts config that the view model is built with, and lets
 * them pass through a Parcel. writeToParcel and createFromParcel must keep the same field order:
 * the source first, then the config's enum name.
 */
package com.calmevan.social.connectcontacts

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import app.ConnectContactsConfig

data class ConnectContactsViewModelParameter(
    val source: NavigationSource,
    val config: ConnectContactsConfig
) : ViewModelParameter, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        // Only the enum constant's name is written, so createFromParcel's valueOf throws if a
        // parcel holds a name that no longer exists.
        dest.writeString(config.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectContactsViewModelParameter> {
            override fun createFromParcel(parcel: Parcel): ConnectContactsViewModelParameter {
                return ConnectContactsViewModelParameter(
                    parcel.readParcelable<NavigationSource>(ConnectContactsViewModelParameter::class.java.classLoader)!!,
                    ConnectContactsConfig.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ConnectContactsViewModelParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
