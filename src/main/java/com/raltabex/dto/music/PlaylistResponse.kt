/*
 * Serializable wrapper holding the single Playlist returned as a playlist response.
 */
package com.raltabex.dto.music

import support.StringDecoder
import java.io.Serializable

data class PlaylistResponse(
    val playlist: Playlist
) : Serializable {
    init {
        StringDecoder.decode(-4710090355985012671L)
    }
}
