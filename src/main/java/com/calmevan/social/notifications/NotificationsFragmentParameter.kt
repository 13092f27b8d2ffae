/*
 * Carries the navigation source and an optional sub-page for the notifications screen across a
 * Parcel. writeToParcel and CREATOR must keep the same field order: source first, then the
 * nullable sub-page.
 */
package com.calmevan.social.notifications

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId

data class NotificationsFragmentParameter(
    val source: NavigationSource,
    val subPageToOpen: CommunityTabSubFragmentId.Notifications.SubPageToOpen?,
) : ViewModelParameter {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(source, flags)
        dest.writeParcelable(subPageToOpen, flags)
    }

    companion object CREATOR : Parcelable.Creator<NotificationsFragmentParameter> {
        override fun createFromParcel(parcel: Parcel): NotificationsFragmentParameter {
            // Reads the fields in the order writeToParcel wrote them. The source is asserted
            // non-null with !!, so a parcel without it throws, while a null sub-page stays null.
            return NotificationsFragmentParameter(
                parcel.readParcelable<NavigationSource>(NotificationsFragmentParameter::class.java.classLoader)!!,
                parcel.readParcelable(NotificationsFragmentParameter::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NotificationsFragmentParameter?> {
            return arrayOfNulls(size)
        }
    }
}
