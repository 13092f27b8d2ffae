/*
 * Turns a flow of optional devices into presence flags by collecting upstream through a fresh
 * NullCheckCollector for each collector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullCheckFlow(private val upstream: Flow<CompanionDevice?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NullCheckCollector(collector))
    }
}
