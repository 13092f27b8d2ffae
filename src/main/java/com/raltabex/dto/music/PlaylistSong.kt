/*
 * Immutable value holding one playlist song with its artists, album, optional time offsets, like
 * flag and explicit rating.
 */
package com.raltabex.dto.music

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all eight constructor fields, and both
 * offsets may be null.
 */
data class PlaylistSong(
    val id: String,
    val title: String,
    val artists: List<PlaylistArtist>,
    val album: PlaylistAlbum,
    val cueTimeOffset: Long?,
    val startTimeOffset: Long?,
    val liked: Boolean,
    val explicitRating: Int
): Serializable
