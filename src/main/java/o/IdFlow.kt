/*
 * Cold adapter: each collect call collects the source anew through an IdCollector that converts
 * items to RemoteId.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdFlow(
    private val source: Flow<Wrapped<RemoteIdResponse.IdBody>>,
    private val based: PropertyBasedDeserializer
) : Flow<RemoteId> {
    override suspend fun collect(collector: FlowCollector<RemoteId>) {
        source.collect(IdCollector(collector, based))
    }
}
