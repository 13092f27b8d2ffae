/*
 * Wraps a list of DeviceVideo items, which must always be supplied and cannot be null.
 */
package com.raltabex.playback.core.dto

data class DeviceVideosResponse(
    val deviceVideos: List<DeviceVideo>,
)
