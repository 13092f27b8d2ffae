package player

import com.raltabex.dto.music.PlaylistSong

/**
 * Finds the last song on the playlist whose cue time offset is at or before the current playback offset.
 */
internal class FindCuedPlaylistSong(private val observer: InClassController) {

    /**
     * Invoke.
     *
     * @param classData The [ClassContent] that provides the playlist and the playback offset.
     * @param playing The [PlayerState.Playing] whose position is used when no playback offset is available.
     */
    suspend operator fun invoke(classData: ClassContent, playing: PlayerState.Playing): PlaylistSong? {
        // Returns null without a playlist, or when no song is cued yet; the playback offset is
        // re-read per song, falling back to the player position.
        val cueList = classData.details().playlist()?.songs ?: return null
        // Songs without a cue time offset count as -1, so they always match.
        return cueList.findLast { (it.cueTimeOffset ?: -1L) <= (observer.playbackOffset(classData) ?: playing.position()) }
    }
}
