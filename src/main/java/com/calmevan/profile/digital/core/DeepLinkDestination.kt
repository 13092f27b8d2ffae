/*
 * Closed set of parcelable deep-link targets: a workout by id with its navigation source, or the
 * member score. @Parcelize generates each case's parcel code.
 */
package com.calmevan.profile.digital.core

import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

sealed interface DeepLinkDestination : Parcelable {
  @Parcelize
  data class WorkoutDetails(
    val workoutId: String,
    val navigationSource: NavigationSource
  ) : DeepLinkDestination

  @Parcelize
  data object MemberScore : DeepLinkDestination
}
