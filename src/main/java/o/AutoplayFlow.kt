package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a settings flow to its autoplay-class-previews flag.
public class AutoplayFlow(private val upstream: Flow<Settings>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects upstream again; nothing is shared or cached between
        // collectors.
        this.upstream.collect(AutoplayCollector(collector))
    }
}
