/*
 * Reports whether each received device value is present by emitting a Boolean downstream.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class NullCheckCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) {
        // It emits true for a device and false for null.
        collector.emit(value != null)
    }
}
