@file:JvmName("ActiveChallengesItemEpoxyModelExternalSyntheticLambda0")

package o

import com.raltabex.dto.effortpoints.HeartRateZones

/**
 * True if any of the five zones has a positive duration.
 */
fun HeartRateZones.hasZoneDuration(): Boolean = getHeartRateZ1Duration() > 0 || getHeartRateZ2Duration() > 0 || getHeartRateZ3Duration() > 0 || getHeartRateZ4Duration() > 0 || getHeartRateZ5Duration() > 0
