package o

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseSignals.Notify.PurchaseEvent
import o.PurchaseUpdates.PurchaseDetailsMap

internal class ChannelSender(private val holder: FlowHolder) : FlowCollector<Any?> {
    /**
     * Any value other than a PurchaseDetailsMap, null included, makes this cast throw, so filter
     * upstream.
     */
    override suspend fun emit(value: Any?) = sendDetails(value as PurchaseDetailsMap)

    // The map's content is not used; every emission only sends the event to the holder's channel.
    suspend fun sendDetails(map: PurchaseDetailsMap) = holder
        .channel
        .send(PurchaseEvent)
}
