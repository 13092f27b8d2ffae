/*
 * Holds an optional PlaylistType; construction calls StringDecoder.decode, ignoring the result.
 */
package com.raltabex.dto

import support.StringDecoder

data class WorkoutMetadata(val playlistType: PlaylistType? = null) {
    init {
        StringDecoder.decode(398665833170263977L)
    }
}
