package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector which emits `false` if the given value is empty.
 */
internal class NonEmptyCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        // Exactly one Boolean per list: true when it has items, false when empty.
        collector.emit(value.isNotEmpty())
    }
}
