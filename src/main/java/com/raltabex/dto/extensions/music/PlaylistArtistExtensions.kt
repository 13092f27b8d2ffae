/*
 * Joins playlist artist names into one display string.
 */
package com.raltabex.dto.extensions.music

import com.raltabex.dto.music.PlaylistArtist

fun List<PlaylistArtist>?.joinToStringWithSeparator(separator: String = ", "): String? {
    // Null or empty lists give null rather than an empty string.
    if (this.isNullOrEmpty()) {
        return null
    }

    return this.joinToString(separator = separator) { it.artistName }
}
