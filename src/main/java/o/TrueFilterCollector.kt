package o

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only true values pass; false is dropped, and non-Boolean values throw.
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
