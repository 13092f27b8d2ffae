package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values of type Loader.Loaded to the wrapped collector.
class LoaderFilterCollector<T> (private val collector: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Other values are dropped silently, without stopping the upstream flow.
     */
    override suspend fun emit (value: T) {
        (value as? Loader.Loaded)?.let {
            // Emits the original value, so the wrapped collector still receives type T.
            collector.emit(value)
        }
    }
}
