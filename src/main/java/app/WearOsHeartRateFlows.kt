package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.wearos.common.metrics.WearOsHeartRateSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Exposes the connected Wear OS device and the HRM state of a [WearOsHeartRateSource]
 * as mapped flows.
 *
 * Each flow ends with [distinctUntilChanged], so it only emits when the mapped value changes.
 */
class WearOsHeartRateFlows @Injectable constructor(
    private val source: WearOsHeartRateSource
) {
    /**
     * A null device stays null, so repeated disconnects emit a single null.
     */
    @JvmField
    val connectedDevices: Flow<CompanionDevice?> = source.connectedWearOsDevice
        .map { device ->
            device?.toCompanionDevice()
        }
        .distinctUntilChanged()

    val hrmSamples: Flow<ConnectionStateEvent> = source.hrmState
        .map { toConnectionStateEvent(it) }
        .distinctUntilChanged()

    /**
     * Shares hrmState with hrmSamples, but each drops repeats of its own mapped value, so either
     * can emit alone.
     */
    val hrmConsumers: Flow<HrmConsumer> = source.hrmState
        .map { state ->
            state.toHrmConsumer()
        }
        .distinctUntilChanged()
}
