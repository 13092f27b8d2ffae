/*
 * Turns purchase-update callbacks into events on a shared flow. The listener passes each result to
 * emit, which logs it, maps the purchase list and offers a PurchaseEvent.Updated. With no replay
 * and one buffer slot, collectors that start late miss earlier events.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class PurchaseUpdateHub @Injected constructor() {
    val events =
        MutableSharedFlow<PurchaseEvent.Updated>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val listener: PurchasesListener = HubPurchasesListener(this)

    companion object {
        // JvmStatic lets Java callers invoke emit as a plain static method.
        @JvmStatic
        fun emit(hub: PurchaseUpdateHub, result: PurchaseResult, purchases: List<*>?) =
            publish(hub, result, purchases)

        private fun publish(hub: PurchaseUpdateHub, result: PurchaseResult, purchases: List<*>?) {
            DebugLog.log("onPurchasesUpdated: result=$result, purchases=${purchases?.size}")
            val event = PurchaseEvent.Updated(result, PurchaseMapper.map(purchases))
            // tryEmit never suspends here. With DROP_OLDEST it succeeds even when full, replacing
            // an unconsumed event.
            hub.events.tryEmit(event)
        }
    }
}
