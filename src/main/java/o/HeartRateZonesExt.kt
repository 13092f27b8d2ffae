/*
 * Maps the five heart-rate zone durations, in zone order, into a ZoneDurations of Float values.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones

fun HeartRateZones.toZoneDurations(): ZoneDurations {
    return ZoneDurations(
        heartRateZ1Duration.toFloat(),
        heartRateZ2Duration.toFloat(),
        heartRateZ3Duration.toFloat(),
        heartRateZ4Duration.toFloat(),
        heartRateZ5Duration.toFloat()
    )
}
