/*
 * Maps each wrapped id body to a RemoteId with the deserializer's mapper and re-emits it
 * downstream, one per item.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class IdCollector(
    private val downstream: FlowCollector<RemoteId>,
    private val based: PropertyBasedDeserializer
) : FlowCollector<Wrapped<RemoteIdResponse.IdBody>> {
    override suspend fun emit(value: Wrapped<RemoteIdResponse.IdBody>) {
        downstream.emit(based.mapperOf().toRemoteId(value))
    }
}
