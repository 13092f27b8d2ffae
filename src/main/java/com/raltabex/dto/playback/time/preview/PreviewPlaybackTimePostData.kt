/*
 * Immutable data class holding class, device and subscription strings plus nested integer interval
 * lists.
 */
package com.raltabex.dto.playback.time.preview

data class PreviewPlaybackTimePostData(
    val classId: String,
    val deviceType: String,
    val subscriptionId: String,
    val intervals: List<List<Int>>
)
