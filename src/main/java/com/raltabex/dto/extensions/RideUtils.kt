@file:JvmName("RideUtilsKt")

package com.raltabex.dto.extensions

import com.raltabex.dto.Ride
import com.raltabex.dto.ScenicRideType
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.Duration

private const val CONTENT_FORMAT_AUDIO = "audio"

/**
 * Exact, case-sensitive match against the lowercase format string.
 */
public fun Ride.isAudioClass() = contentFormat == CONTENT_FORMAT_AUDIO

/**
 * Returns true if the ride has at least one workout taken by the current user, false otherwise.
 */
public fun Ride.isTakenByUser() = (totalUserWorkouts > 0)

/**
 * Get location for display, falling back to the thumbnail location when blank
 */
public fun Ride.getScenicLocation() = this.location.ifBlank { this.thumbnailLocation }

/**
 * Get duration, or zero when it is missing
 */
public fun Ride.getScenicDuration() = this.duration ?: Duration.ZERO

/**
 * Get the scenic ride type
 */
public val Ride?.scenicType: ScenicRideType?
  get() {
    // Null or non-scenic rides give null, so isDistanceRide and isScenicLeaderboardEligible both
    // return false for them.
    if (this == null || !this.isScenicRide) return null

    // Order matters: an instructor id makes the ride GUIDED even when it is also fixed distance
    // and dynamic-video eligible. A fixed-distance ride that is not dynamic-video eligible falls
    // through to TIME.
    return when {
      this.hasInstructorId -> ScenicRideType.GUIDED
      this.isFixedDistance && this.isDynamicVideoEligible -> ScenicRideType.DISTANCE
      else -> ScenicRideType.TIME
    }
  }

/**
 * Returns true if the ride is an eligible scenic distance ride.
 */
public fun Ride?.isDistanceRide() = this?.scenicType == ScenicRideType.DISTANCE

/**
 * Returns true if the scenic ride is eligible for leaderboard.
 */
public fun Ride?.isScenicLeaderboardEligible() = this?.scenicType in listOf(ScenicRideType.GUIDED, ScenicRideType.TIME)

/**
 * Returns the ride id, or an empty string when it is missing
 */
public fun Ride.safeId() = this.id ?: ""

/**
 * Returns the instructor's image url, falling back to the ride's image url, or an empty string
 */
public fun Ride.instructorImageUrl() = this.instructor?.imageUrl ?: this.imageUrl ?: ""

/**
 * Determines whether the ride supports movement tracking (repetition counting or body tracking)
 */
public fun Ride?.isForMovementTracking() = (this?.isForBodyTracking() ?: false) || (this?.isForRepCounting() ?: false)

/**
 * Determines whether the ride supports repetition counting
 */
public fun Ride?.isForRepCounting() = this?.flags?.contains("is_mfrc") ?: false

/**
 * Determines whether the ride supports body tracking
 */
public fun Ride?.isForBodyTracking() = this?.flags?.contains("is_mfbt") ?: false

/**
 * Determines whether the movement tracker icon should be shown for the ride
 */
public fun Ride.shouldShowMovementTrackerIcon() = this.flags?.contains("show_mt_icon") ?: false

public fun Ride.isExclusiveClassAndGatedForUser(): Boolean =
  this.contentAvailability.isExclusiveClassAndGatedForUser()

/**
 * Needs both the premium-quota availability and the limited-ride flag; either alone returns false.
 */
public fun Ride.isPremiumQuotaClass(): Boolean =
  this.contentAvailability == ContentAvailability.PREMIUM_QUOTA && this.isLimitedRide

/**
 * The helpers above under the name that their callers call them by (RideUtils.safeId(ride), ...).
 */
public object RideUtils {
  @JvmStatic public fun safeId(ride: Ride?): String = ride?.safeId() ?: ""

  @JvmStatic public fun isTakenByUser(ride: Ride): Boolean = ride.isTakenByUser()

  @JvmStatic public fun isAudioClass(ride: Ride): Boolean = ride.isAudioClass()

  @JvmStatic public fun isForMovementTracking(ride: Ride?): Boolean = ride.isForMovementTracking()

  @JvmStatic public fun shouldShowMovementTrackerIcon(ride: Ride): Boolean = ride.shouldShowMovementTrackerIcon()

  @JvmStatic public fun instructorImageUrl(ride: Ride): String = ride.instructorImageUrl()
}
