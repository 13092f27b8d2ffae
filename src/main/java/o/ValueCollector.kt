package o

import kotlinx.coroutines.flow.FlowCollector

internal class ValueCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Outcome.Value<T>> {
    /**
     * Each Value outcome becomes exactly one bare value downstream.
     */
    override suspend fun emit(value: Outcome.Value<T>) {
        downstream.emit(value.value)
    }
}
