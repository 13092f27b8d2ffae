package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class DeviceIdFlowLambda(
    private val type: CompanionRepository,
    private val device: CompanionDevice
) {
    // Waits for the first response that belongs to this device and publishes it as an event.
    suspend fun invoke(scope: CoroutineScope) {
        // Nulls are removed first because the filter reads each value's device.
        val flow = DeviceIdFilterFlow(type.deviceResponses().filterNotNull(), device)
        // Suspends until a match arrives, then stops collecting.
        val impl = flow.first()
        CompanionRepository.getEvents(type).emit(CompanionEvent.ResponseReceived(impl.getDevice()))
    }
}
