/*
 * Carries one boolean flag for the screen's view model and parcels it by hand as a single int, 1
 * or 0.
 */
package com.calmevan.onboarding.digital.allownotifications

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

public data class AllowNotificationsViewModelParameter(val allowNotifications: Boolean) : ViewModelParameter {
    class Creator : Parcelable.Creator<AllowNotificationsViewModelParameter> {

        override fun newArray(size: Int): Array<AllowNotificationsViewModelParameter?> = arrayOfNulls(size)

        /**
         * Reads the one int that writeToParcel writes, so any nonzero value becomes true and 0
         * becomes false.
         */
        override fun createFromParcel(parcel: Parcel): AllowNotificationsViewModelParameter = AllowNotificationsViewModelParameter(parcel.readInt() != 0)
    } override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(if (allowNotifications) 1 else 0)
    }

    override fun toString(): String = "AllowNotificationsViewModelParameter(findIgnoreUnknownProperties=$allowNotifications)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllowNotificationsViewModelParameter> = Creator()
    }
}
