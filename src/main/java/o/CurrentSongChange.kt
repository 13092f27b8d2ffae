/*
 * Suspending callback that hands each received PlaylistSong, unchanged, to
 * InClassController.handleCurrentSongChange, adding no logic.
 */
package o

import com.raltabex.dto.music.PlaylistSong

internal class CurrentSongChange(private val receiver: InClassController) : suspend (PlaylistSong) -> Unit {
    override suspend operator fun invoke(song: PlaylistSong) {
        receiver.handleCurrentSongChange(song)
    }
}
