/*
 * A playlist section shows only when its flag is set and its list is non-empty.
 */
package com.raltabex.dto.extensions.music

import com.raltabex.dto.music.Playlist

val Playlist.showPlaylist: Boolean
    get() = isPlaylistShown && songs.isNotEmpty()

val Playlist.showTopArtists: Boolean
    get() = isTopArtistsShown && topArtists.isNotEmpty()
