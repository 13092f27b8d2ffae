/*
 * Forwards a request state only once its time has passed according to the helper; future states
 * are dropped, not delayed.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class StateFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val helper: PaywallPopupHelper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with (helper) {
            val typedValue = value as PaywallPopupHelper.InternalPopupRequestState

            if (hasPassed(typedValue.time)) {
                collector.emit(value)
            }
        }
    }
}
