/*
 * Turns purchase callbacks into a hot flow. The listener wraps each result and purchase list into
 * a PurchasesUpdated event and emits it without suspending. Nothing is replayed, so collectors
 * must subscribe before updates arrive.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Forwards purchase updates received by [listener] into a shared flow.
 */
class PurchaseUpdateRelay @Inject constructor() {

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails, and a slow collector sees only the
     * newest unconsumed event.
     */
    private val updates =
        MutableSharedFlow<BillingEvent.PurchasesUpdated>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val listener = PurchasesListener { result, purchases ->
        BillingLogger.log("onPurchasesUpdated: result=$result, purchases=${purchases?.size}")
        val event = BillingEvent.PurchasesUpdated(
            result,
            InAppPurchaseBillingClientWrapper.wrapPurchases(purchases)
        )
        updates.tryEmit(event)
    }

    fun updatesFlow() = updates

    fun listener() = listener
}
