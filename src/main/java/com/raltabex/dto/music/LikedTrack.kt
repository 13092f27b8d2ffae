/*
 * Immutable track record; as a data class, equality and copy() cover all six properties.
 */
package com.raltabex.dto.music

import com.raltabex.dto.MusicPlatformProvider

data class LikedTrack(
    val album: PlaylistAlbum,
    val artists: List<PlaylistArtist>,
    val id: String,
    val liked: Boolean,
    val syncUnavailability: List<MusicPlatformProvider>,
    val title: String
)
