package com.raltabex.dto.music

import java.io.Serializable

/**
 * A class's playlist, as KotshiPlaylistJsonAdapter reads it: rideId and songs are required, the
 * rest keep these defaults when absent.
 */
data class Playlist(
    val id: String? = null,
    val rideId: String,
    val songs: List<PlaylistSong>,
    val topArtists: List<PlaylistArtist> = emptyList(),
    val topAlbums: List<PlaylistAlbum> = emptyList(),
    val isPlaylistShown: Boolean = false,
    val isTopArtistsShown: Boolean = false,
    val isInClassMusicShown: Boolean = false,
) : Serializable
