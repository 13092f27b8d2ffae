/*
 * Copies the five heart rate zone durations, zone one to five, into a ZoneDurations.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones

fun HeartRateZones.heartRateZoneDurations(): ZoneDurations =
    ZoneDurations(
        heartRateZ1Duration,
        heartRateZ2Duration,
        heartRateZ3Duration,
        heartRateZ4Duration,
        heartRateZ5Duration
    )
