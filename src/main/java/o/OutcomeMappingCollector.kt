package o

import kotlinx.coroutines.flow.FlowCollector

internal class OutcomeMappingCollector<T, TError, MapperType>(
    private val downstream: FlowCollector<Outcome<MapperType, TError>>,
    private val mapper: (T) -> MapperType
) : FlowCollector<Outcome<T, TError>> {

    /**
     * Each input gives exactly one emission; errors and empties are handled by OutcomeMapping.map.
     */
    override suspend fun emit(value: Outcome<T, TError>) {
        downstream.emit(OutcomeMapping.map(value, mapper))
    }
}
