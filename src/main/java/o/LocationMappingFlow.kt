/*
 * Turns an upstream of request states into their locations, one per state, by wrapping each
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMappingFlow(private val upstream: Flow<PaywallPopupHelper.InternalPopupRequestState>) : Flow<PaywallPopupLocation> {
    override suspend fun collect(collector: FlowCollector<PaywallPopupLocation>) {
        upstream.collect(LocationMappingCollector(collector))
    }
}
