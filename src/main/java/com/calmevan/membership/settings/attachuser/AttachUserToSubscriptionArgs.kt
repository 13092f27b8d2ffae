/*
 * Carries the membership id as a parcelable view model parameter, so it can travel in a Bundle.
 */
package com.calmevan.membership.settings.attachuser

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachUserToSubscriptionArgs(
    val membershipId: String,
) : ViewModelParameter, Parcelable
