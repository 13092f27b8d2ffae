/*
 * Re-emits each source flag as a boolean that also requires the observer's parameter to be neither
 * locked nor dismissed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemFlow(
    private val source: Flow<Any?>,
    private val observer: ClassWorkoutObserver
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ItemDisconnectCollector(collector, observer))
    }
}
