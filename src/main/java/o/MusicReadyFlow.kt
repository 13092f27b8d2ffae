package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicReadyFlow<T : Any>(private val originalFlow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect wraps the caller's collector, so filtering happens per collection.
        originalFlow.collect(MusicReadyCollector(collector))
    }
}
