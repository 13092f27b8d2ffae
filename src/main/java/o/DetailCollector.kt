/*
 * Maps each wrapped detail body to a DetailValue with the deserializer's mapper and re-emits it
 * downstream, one per item.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class DetailCollector(
    private val downstream: FlowCollector<DetailValue>,
    private val based: PropertyBasedDeserializer
) : FlowCollector<Wrapped<DetailResponse.DetailBody>> {
    override suspend fun emit(value: Wrapped<DetailResponse.DetailBody>) {
        downstream.emit(based.mapperOf().toDetail(value))
    }
}
