/*
 * Builds a Segment Properties map of playlist statistics: track count, tracks without album art,
 * liked count and liked percentage, plus the explicit percentage when includeExplicit is set. The
 * map is computed once and the same instance is returned afterwards.
 */
package app

import com.raltabex.dto.music.Playlist
import com.segment.analytics.Properties
import o.PercentUtils
import o.explicitPercentage
import o.roundTo

class PlaylistStats(
    private val playlist: Playlist,
    private val includeExplicit: Boolean
) {
    /**
     * Computed on the first getProperties call and cached.
     */
    private val stats: Properties by lazy {
        val properties = Properties()
        val songs = playlist.songs
        val size = songs.size
        val liked = songs.count { it.liked }
        properties["Number of Tracks"] = Integer.valueOf(size)

        // A null imageUrl and an empty one both count as missing album art.
        val numberWithoutAlbum: Int = songs.count { it.album.imageUrl.isNullOrEmpty() }
        properties["Number of Tracks Without Album Art"] = Integer.valueOf(numberWithoutAlbum)
        properties["Number of Tracks Liked"] = Integer.valueOf(liked)

        // An empty playlist skips PercentUtils.percentOf and stores 0.0. Otherwise the result of
        // percentOf is rounded with roundTo(1).
        if (size > 0) {
            properties["Percent of Tracks Liked"] = PercentUtils.percentOf(liked, size).roundTo(1)
        } else {
            properties["Percent of Tracks Liked"] = 0.0
        }

        if (includeExplicit) {
            properties["Percent Tracks Explicit"] = playlist.explicitPercentage()
        }
        properties
    }

    fun getProperties(): Properties {
        return stats
    }

    companion object
}
