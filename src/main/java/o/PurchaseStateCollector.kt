/*
 * Receives each non-null purchase state and shows the manager's message for it through the
 * notifier.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseStateCollector(
    private val manager: TierPurchaseManager
) : FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        manager.notifier.show(manager.stateMessage(value))
    }
}
