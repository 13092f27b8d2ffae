/*
 * Maps a nullable-device flow to a Boolean flow that tells, for each value, whether a device is
 * present.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanionPresenceFlow(
    private val flow: Flow<CompanionDevice?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source again through a new adapter.
        flow.collect(CompanionPresenceCollector<CompanionDevice?>(collector))
    }
}
