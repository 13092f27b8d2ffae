package o

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorValueCollector<TError>(private val downstream: FlowCollector<TError>) :
    FlowCollector<Outcome.Error<TError>> {
    /**
     * Each Error outcome becomes exactly one bare error downstream.
     */
    override suspend fun emit(value: Outcome.Error<TError>) {
        downstream.emit(value.error)
    }
}
