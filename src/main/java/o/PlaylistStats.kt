/*
 * Builds Segment properties for a playlist: track count, tracks without album art, liked tracks
 * and liked percent, plus an explicit percent when requested.
 */
package o

import com.raltabex.dto.music.Playlist
import com.segment.analytics.Properties

internal class PlaylistStats(
    private val playlist: Playlist,
    private val hasExplicit: Boolean
) {
    /**
     * Computed only on the first read of `properties` and cached afterwards. Later changes to the
     * playlist's songs are not reflected.
     */
    private val analytics = lazy { PropertiesSupplier().invoke() }
    val properties: Properties
        get() = analytics.value

    private inner class PropertiesSupplier : () -> Properties {
        override fun invoke(): Properties {
            return Properties().apply {
                val size = playlist.songs.size
                put("Number of Tracks", size)
                var noArtCount = 0
                playlist.songs.forEach {
                    if (it.album.imageUrl.isNullOrEmpty()) {
                        noArtCount++
                    }
                }
                put("Number of Tracks Without Album Art", noArtCount)
                var likedCount = 0
                playlist.songs.forEach {
                    if (it.liked) {
                        likedCount++
                    }
                }
                put("Number of Tracks Liked", likedCount)
                // An empty playlist sets the liked percent to 0.0 without calling `ratio`.
                if (size > 0) {
                    val ratio = ratio(likedCount, size)
                    put("Percent of Tracks Liked", roundTo(ratio, 1))
                } else {
                    put("Percent of Tracks Liked", 0.0)
                }
                // The explicit-percent key is added only when `hasExplicit` is true, so it is
                // otherwise absent rather than zero.
                if (hasExplicit) {
                    put("Percent Tracks Explicit", explicitPercent(playlist))
                }
            }
        }
    }

    companion object
}
