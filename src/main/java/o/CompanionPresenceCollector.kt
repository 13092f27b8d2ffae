/*
 * Turns each nullable device it receives into a Boolean and sends it downstream.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class CompanionPresenceCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) {
        // A non-null device emits true and null emits false.
        collector.emit(value != null)
    }
}
