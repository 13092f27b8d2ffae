package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values of the filtered state type.
class MusicReadyCollector<T>(private val originalCollector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only MusicState.Ready values pass, whatever T is; others are dropped.
        if (value is MusicState.Ready) {
            originalCollector.emit(value)
        }
    }
}
