package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps object to its playlist song id.
 */
class MapIdCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Values that are not PlaylistSong throw ClassCastException, ending the collection.
        collector.emit((value as PlaylistSong).id)
    }
}
