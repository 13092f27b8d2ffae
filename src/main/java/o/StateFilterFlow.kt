/*
 * Filters request states by due time: collecting it collects the upstream through a collector that
 * checks each state with the helper.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateFilterFlow(
    private val upstream: Flow<PaywallPopupHelper.InternalPopupRequestState>,
    private val helper: PaywallPopupHelper
) : Flow<PaywallPopupHelper.InternalPopupRequestState> {
    override suspend fun collect(collector: FlowCollector<PaywallPopupHelper.InternalPopupRequestState>) {
        upstream.collect(StateFilterCollector(collector, helper))
    }
}
