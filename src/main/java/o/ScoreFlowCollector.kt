/*
 * Routes companion-device events to CompanionDeviceSync: Added and Connected both trigger an add,
 * Removed triggers a removal, and every other event is ignored.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ScoreFlowCollector<T>(private val score: CompanionDeviceSync) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as CompanionDeviceEvent
        when (event) {
            is CompanionDeviceEvent.Added, is CompanionDeviceEvent.Connected -> {
                score.addCompanionDevice(event.device)
            }
            is CompanionDeviceEvent.Removed -> {
                score.removeCompanionDevice(event.device)
            }
            else -> {}
        }
    }
}
