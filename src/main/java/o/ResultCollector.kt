/*
 * Converts each wrapped result body to a ResultValue and emits it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val downstream: FlowCollector<ResultValue>,
    private val based: PropertyBasedDeserializer
) : FlowCollector<Wrapped<ResultResponse.ResultBody>> {
    override suspend fun emit(value: Wrapped<ResultResponse.ResultBody>) {
        // mapperOf() is called anew for every value.
        downstream.emit(based.mapperOf().toResult(value))
    }
}
