/*
 * Forwards every Long the collected flow emits to AlvaRia.applyCount, unchanged and in order.
 */
package countdown

import kotlinx.coroutines.flow.FlowCollector

internal class CountUpdateCollector(private val callbacks: AlvaRia) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        update(value)
    }

    suspend fun update(value: Long) {
        callbacks.applyCount(value)
    }
}
