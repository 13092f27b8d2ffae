package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class DeserializedItemFlow(
    private val upstream: Flow<LinearLayoutManager.AnchorInfo>,
    private val deserializer: DOMDeserializer
) : Flow<DeserializedItem> {
    override suspend fun collect(collector: FlowCollector<DeserializedItem>) {
        // Each collect call collects upstream anew, converting items one at a time in upstream
        // order.
        upstream.collect(CancelCollector<LinearLayoutManager.AnchorInfo>(collector, deserializer))
    }
}
