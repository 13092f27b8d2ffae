/*
 * Waits for the first non-null manager state that CardMappingFlow and CardDeviceMatchFlow pass for
 * the given device. It then emits a Matched event for that card's device on the manager's view
 * events.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class CardTypeEmitter(
    private val manager: CompanionDeviceManager,
    private val device: CompanionDevice
) {
    suspend operator fun invoke() {
        // The manager's state flow is reached through its static dispatcher
        val stateFlow = CompanionDeviceManager.dispatch(
            arrayOf<Any?>(manager),
            8466710,
            -8466703,
            System.identityHashCode(manager)
        ) as StateFlow<*>
        val nonnullFlow = stateFlow.filterNotNull()
        val cardFlow = CardMappingFlow(nonnullFlow)
        val filteredDeviceFlow = CardDeviceMatchFlow(cardFlow, device)
        // Suspends until the chain yields a value; anything other than a DeviceCard fails the
        // cast.
        val card = filteredDeviceFlow.first() as DeviceCard
        CompanionDeviceManager.viewEvents(manager).emit(DeviceEvent.Matched(card.device()))
    }
}
