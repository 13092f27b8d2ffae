/*
 * Bundles a user id, a navigation source and an optional deep link destination into one parcelable
 * value that also serves as a view model parameter.
 */
package com.calmevan.profile.overview

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.digital.core.DeepLinkDestination
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProfileOverviewArgs(
    val userId: String,
    val navigationSource: NavigationSource,
    val deepLinkDestination: DeepLinkDestination?
) : Parcelable, ViewModelParameter
