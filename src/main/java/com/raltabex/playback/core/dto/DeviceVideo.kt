/*
 * Holds one video's required id plus optional content type, media type and name.
 */
package com.raltabex.playback.core.dto

data class DeviceVideo(
    val id: String,
    val contentType: String?,
    val mediaType: String?,
    val name: String?
)
