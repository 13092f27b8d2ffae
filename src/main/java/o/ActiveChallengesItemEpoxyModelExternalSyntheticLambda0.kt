/*
 * Reports whether any of the five heart-rate zones recorded a positive duration; all zeros give
 * false.
 */
@file:JvmName("ActiveChallengesItemEpoxyModelExternalSyntheticLambda0")

package o

import com.raltabex.dto.effortpoints.HeartRateZones

fun HeartRateZones.hasZoneDuration(): Boolean = heartRateZ1Duration > 0 || heartRateZ2Duration > 0 || heartRateZ3Duration > 0 || heartRateZ4Duration > 0 || heartRateZ5Duration > 0
