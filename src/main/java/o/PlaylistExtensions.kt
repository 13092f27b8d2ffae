/*
 * Rounds the share of songs with a positive explicit rating to a whole percentage; empty playlists
 * give null.
 */
package o

import com.raltabex.dto.music.Playlist
import kotlin.math.roundToInt

fun Playlist.explicitPercentage(): Int? {
    return if (songs.isEmpty()) {
        null
    } else {
        val explicitSongCount = songs.map { it.explicitRating }.count { it.toInt() > 0 }
        explicitSongCount.percentage(songs.size).roundToInt()
    }
}
