/*
 * Maps each activity type option to the membership tier it falls under, as one extension function
 * that sorts options into two groups.
 */
@file:JvmName("ActivityTierMapping")

package app

import com.raltabex.dto.ActivityTypeOption
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * The when has no else branch, so adding an ActivityTypeOption constant breaks compilation until
 * it is placed in one of the groups below.
 */
fun ActivityTypeOption.toTierType(): TierType = when (this) {
    // Treadmill, bike and rowing options, whether bootcamp or plain, resolve to the free tier.
    ActivityTypeOption.BIKE_BOOTCAMP,
    ActivityTypeOption.INDOOR_CYCLING,
    ActivityTypeOption.TREAD_BOOTCAMP,
    ActivityTypeOption.TREADMILL_RUNNING,
    ActivityTypeOption.TREADMILL_WALKING,
    ActivityTypeOption.ROW_BOOTCAMP,
    ActivityTypeOption.ROWING -> TierType.FREE_TIER

    // Every other option, outdoor running and walking included, resolves to the pending premium
    // tier.
    ActivityTypeOption.BARRE,
    ActivityTypeOption.BODYWEIGHT_STRENGTH,
    ActivityTypeOption.DANCE_CARDIO,
    ActivityTypeOption.HIIT_CARDIO,
    ActivityTypeOption.MEDITATION,
    ActivityTypeOption.OUTDOOR_RUNNING,
    ActivityTypeOption.OUTDOOR_WALKING,
    ActivityTypeOption.PILATES,
    ActivityTypeOption.SHADOWBOXING,
    ActivityTypeOption.STRENGTH,
    ActivityTypeOption.STRETCHING,
    ActivityTypeOption.YOGA -> TierType.PREMIUM_PENDING_TIER
}
