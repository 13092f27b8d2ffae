package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector which emits the second item of a [Pair].
 */
internal class PairSecondCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Pair<*, T>> {

    override suspend fun emit(value: Pair<*, T>) {
        // The first item is never read, so its type is star-projected.
        collector.emit(value.second)
    }
}
