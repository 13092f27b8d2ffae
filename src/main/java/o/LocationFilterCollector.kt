/*
 * Passes each value downstream only when it equals the stored location; all other values are
 * dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LocationFilterCollector<T> constructor(
    private val collector: FlowCollector<T>,
    private val location: PaywallPopupLocation
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res = value as PaywallPopupLocation?

        if (res == location) {
            collector.emit(value)
        }
    }
}
