/*
 * Immutable, serializable record of one music platform provider, its optional email and its
 * status.
 */
package com.raltabex.dto

import java.io.Serializable

data class MusicPlatform(
    val provider: MusicPlatformProvider,
    val email: String?,
    val status: MusicPlatformStatus
): Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
