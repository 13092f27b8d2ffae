/*
 * Forwards the location of each upstream request state; values that are not request states fail
 * the cast.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LocationMappingCollector<T>(
    private val collector: FlowCollector<PaywallPopupLocation>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as PaywallPopupHelper.InternalPopupRequestState).location)
    }
}
