/*
 * Serializable value holding an album's id, name and optional image URL.
 */
package com.raltabex.dto.music

import java.io.Serializable

data class PlaylistAlbum(
    val id: String,
    val imageUrl: String?, // may be null
    val name: String,
) : Serializable
