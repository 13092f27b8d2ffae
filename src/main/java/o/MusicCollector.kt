/*
 * Passes each emitted purchase state through renderPurchaseState and shows the text on
 * messageDisplay.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class MusicCollector(private val listener: InAppPurchasesDebugViewModel) : FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        listener.messageDisplay.show(listener.renderPurchaseState(value))
    }
}
