/*
 * Fixed loading timings: durationMap pairs four LoadingMilestone values with millisecond
 * durations, and notifyDelay returns a separate 25-second delay.
 */
package common

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

private val viewCreatedDuration = 96L.milliseconds

private val firstFrameDuration = 384L.milliseconds

private val partialLoadDuration = 1500.milliseconds

private val fullLoadDuration = 3500.milliseconds

private val durations = mapOf(
    LoadingMilestone.ViewCreated to viewCreatedDuration,
    LoadingMilestone.FirstFrameShown to firstFrameDuration,
    LoadingMilestone.ContentPartiallyLoaded to partialLoadDuration,
    LoadingMilestone.ContentFullyLoaded to fullLoadDuration,
)

/**
 * Returns the same read-only map on every call; a milestone missing from it gives null on lookup.
 */
fun durationMap() = durations

@JvmName("notifyDelay")
fun notifyDelay(): Duration = notifyDuration

private val notifyDuration = 25_000.milliseconds
