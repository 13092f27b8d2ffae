package com.calmevan.inclass.common.packets.dto

/**
 * The body of a workout's packet upload, in the shape its Kotshi adapter reads and writes; the
 * platform, device type and digital flag are optional and keep these defaults when absent.
 */
data class PacketsGzipPostPayload(
    val workoutId: String,
    val data: List<Packet>,
    val isOutdoor: Boolean,
    val fitnessDiscipline: String,
    val durationInSeconds: Long,
    val platform: String? = null,
    val deviceType: String? = null,
    val isDigital: Boolean = false
)
