/*
 * Exposes a ResponseStatus flow without BAD_RESPONSE values: each collect wraps the caller's
 * collector in ResponseFilteringCollector before collecting the source.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseFilteringFlow(private val source: Flow<ResponseHandler.ResponseStatus>) :
    Flow<ResponseHandler.ResponseStatus> {
    override suspend fun collect(collector: FlowCollector<ResponseHandler.ResponseStatus>) {
        source.collect(
            ResponseFilteringCollector(collector)
        )
    }
}
