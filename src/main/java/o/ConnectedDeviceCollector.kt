/*
 * Converts a stream of WearNetworkDevice values for a CompanionDevice collector. Each non-null
 * device goes through WearMappers.toCompanionDevice, and null is passed on as null. The counters
 * live in the companion object, so every instance shares them.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.FlowCollector

public class ConnectedDeviceCollector(
    private val downstream: FlowCollector<CompanionDevice?>,
) : FlowCollector<WearNetworkDevice?> {
    public override suspend fun emit(value: WearNetworkDevice?) {
        val entry = counter + 19
        lastCounter = entry % 128
        // Between calls counter stays odd, so entry is always even. With counter 1, entry is 20
        // and counter becomes (20 + 53) % 128 = 73.
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        counter = (lastCounter + 53) % 128
        // A missing device is passed on as null.
        var device: CompanionDevice? = null
        if (value != null) {
            val check = counter + 27
            lastCounter = check % 128
            if (check % 2 != 0) {
                WearMappers.toCompanionDevice(value)
                throw NullPointerException()
            }
            device = WearMappers.toCompanionDevice(value)
            counter = (lastCounter + 41) % 128
        }
        downstream.emit(device)
    }

    companion object {
        // Bookkeeping counters; the parity checks on them never fail for these start values.
        private var counter = 1
        private var lastCounter = 0
    }
}
