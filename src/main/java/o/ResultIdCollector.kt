/*
 * Forwards only the id of each PlaylistSong downstream, dropping the rest of the song.
 */
package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.flow.FlowCollector

class ResultIdCollector(private val collector: FlowCollector<String>) : FlowCollector<PlaylistSong> {
    override suspend fun emit(value: PlaylistSong) {
        collector.emit(value.id)
    }
}
