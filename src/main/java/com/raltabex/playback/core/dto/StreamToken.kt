/*
 * Wraps a token that stays null when built without arguments.
 */
package com.raltabex.playback.core.dto

data class StreamToken(
    val token: String? = null,
)
