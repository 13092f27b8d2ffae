/*
 * Wraps ClassPlayer's current-song handler as a suspend function value; each invoke call passes
 * the song straight to that player.
 */
package o

import com.raltabex.dto.music.PlaylistSong

/**
 * Kotlin function reference.
 */
internal class HandleCurrentSongChangeReference (private val receiver: ClassPlayer): suspend (PlaylistSong) -> Unit {
    override suspend fun invoke(p1: PlaylistSong) {
        handleCurrentSongChange(p1)
    }

    suspend fun handleCurrentSongChange(song: PlaylistSong) {
        receiver.handleCurrentSongChange(song)
    }

}
