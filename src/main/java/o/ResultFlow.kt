/*
 * Result-value flow: each collect starts a new collection of the source, mapping every wrapped
 * body through ResultCollector with the same deserializer.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow(
    private val source: Flow<Wrapped<ResultResponse.ResultBody>>,
    private val based: PropertyBasedDeserializer
) : Flow<ResultValue> {
    override suspend fun collect(collector: FlowCollector<ResultValue>) {
        source.collect(ResultCollector(collector, based))
    }
}
