/*
 * Bundles a playlist, labels, ride, level and optional score into one value, whose equals and
 * hashCode cover all five fields and accept a null playlist, labels or score.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.music.Playlist

class PlaylistEntry
    (val playlist: Playlist?, val labels: List<String>?, val ride: Ride, val level: Int, val score: Float?)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaylistEntry) {
            return false
        }

        // Casting to Any? makes the score comparison use boxed equals, so NaN matches NaN and 0.0f
        // differs from -0.0f.
        return playlist == other.playlist && labels == other.labels && ride == other.ride && level == other.level && (score as Any?) == (other.score as Any?)
    }

    override fun hashCode(): Int {
        var result = playlist?.hashCode() ?: 0
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + ride.hashCode()
        result = 31 * result + level
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "isInDiskCacheSync(values=$playlist, INotificationSideChannel=$labels, cancelAll=$ride, valueOf=$level, cancel=$score)"
    }
}
