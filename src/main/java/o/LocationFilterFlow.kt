/*
 * Wraps each collector in a location filter, so only upstream values equal to the given location
 * reach it.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFilterFlow(
    private val upstream: Flow<PaywallPopupLocation>,
    private val location: PaywallPopupLocation
) : Flow<PaywallPopupLocation> {
    override suspend fun collect(collector: FlowCollector<PaywallPopupLocation>) {
        upstream.collect(LocationFilterCollector(collector, location))
    }
}
