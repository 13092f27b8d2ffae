/*
 * Adapts a flow of anchor infos into one of deserialized items, converting each value as it
 * arrives.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Maps each anchor info to a deserialized item and forwards it downstream.
class CancelCollector<T>(
    private val downstream: FlowCollector<DeserializedItem>,
    private val deserializer: DOMDeserializer
) : FlowCollector<LinearLayoutManager.AnchorInfo> {
    override suspend fun emit(value: LinearLayoutManager.AnchorInfo) {
        // A null valueOf or one of another type throws here, failing the emission.
        val convert =
            DOMDeserializer.cancel(deserializer).values(
                value.valueOf!! as RawItem.INotificationSideChannel,
                DOMDeserializer.`INotificationSideChannel$Default`(deserializer).cancel()
            )
        downstream.emit(convert)
    }
}
