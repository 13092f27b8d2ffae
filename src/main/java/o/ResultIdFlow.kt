/*
 * Projects a flow of playlist songs onto their ids through ResultIdCollector; every collect call
 * collects the source anew.
 */
package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultIdFlow(private val source: Flow<PlaylistSong>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ResultIdCollector(collector))
    }
}
