/*
 * Exposes a nullable-device flow as a Boolean presence flow and converts each value through a
 * null-check collector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullCheckFlow(
    private val flow: Flow<CompanionDevice?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection subscribes to the source again.
        flow.collect(NullCheckCollector<CompanionDevice?>(collector))
    }
}
