/*
 * Serializable value pairing an artist's id with its display name.
 */
package com.raltabex.dto.music

import java.io.Serializable

data class PlaylistArtist(
    val artistId: String,
    val artistName: String,
) : Serializable
