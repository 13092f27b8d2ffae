/*
 * Computes the rounded percentage of a playlist's songs whose explicit rating is positive, or null
 * when it has no songs.
 */
package o

import kotlin.collections.map
import com.raltabex.dto.music.Playlist
import kotlin.math.roundToInt

public fun Playlist.ratioOfPositive(): Int? {
        if (songs.isEmpty())
            return null

        val ratings = songs.map { it.explicitRating }
        return PercentUtils.percentOf(ratings.count { it > 0 }, songs.size).roundToInt()
    }
