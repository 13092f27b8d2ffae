package o

import com.calmevan.common.dto.CompanionDevice

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the cards that belong to the given device. */
class DeviceMatchCollector(
    private val collector: FlowCollector<CardState>,
    private val device: CompanionDevice
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Matches on id alone; a non-CardState value throws ClassCastException instead of being
        // skipped.
        if ((value as CardState).size.id == device.id) {
            collector.emit(value as CardState)
        }
    }
}
