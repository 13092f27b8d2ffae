/*
 * Each collection receives exactly one true value, then the flow completes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoplayEnabledEmitter(): Flow<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
