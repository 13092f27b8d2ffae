/*
 * Bundles a ride with its playlist, segments, target metrics and optional averages, session events
 * and related classes into one immutable value that Jackson maps from JSON.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.raltabex.dto.cues.TargetMetricsData
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.relatedclasses.RelatedClassesResponse
import com.raltabex.dto.sessions.ClassDetailsSessionEvents

/**
 * Jackson fills relatedClasses from the JSON key related_rides. When Kotlin code leaves out
 * isFtpTest and lanebreakInfo, they default to false and null.
 */
data class ClassDetails(
    val ride: Ride,
    val playlist: Playlist,
    val segments: ClassDetailsSegments,
    val excludedPlatforms: List<Platform>,
    val sampledTopTags: List<String>?,
    val events: ClassDetailsSessionEvents?,
    val targetMetricsData: TargetMetricsData,
    val averages: ClassDetailsAverages?,
    @JsonProperty("related_rides")
    val relatedClasses: RelatedClassesResponse?,
    val isFtpTest: Boolean = false,
    val lanebreakInfo: LanebreakInfo? = null
)
