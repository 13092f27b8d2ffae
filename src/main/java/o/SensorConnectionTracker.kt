/*
 * Keeps running per-sensor totals in hrmTimer and cadenceTimer, which grow by a fixed step for
 * each paired update received while that sensor reports connected. The playing state comes from
 * the player states, mapped, filtered to positive values and deduplicated. Nothing is collected
 * until start() launches both pipelines in the scope derived from selector.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class SensorConnectionTracker @InjectConstructor constructor(
    private val device: EvvoTraManager,
    private val privacy: PlayerStateRepository,
    private val selector: CoroutineScopeSource,
) {
    // time that hrm sensor connected
    val hrmTimer: MutableStateFlow<Long> = MutableStateFlow(0L)
    val cadenceTimer: MutableStateFlow<Long> = MutableStateFlow(0L)
    /**
     * Consecutive equal states are dropped before pairing with either sensor flow.
     */
    private val playingState = LoginStateFlow(PlayingStateMappingFlow(privacy.playerStates()))
        .distinctUntilChanged()

    // Each combined update while a sensor is connected adds 1000 to its timer.
    fun start() {
        FlowPairs.combineToPair(playingState, device.isHeartRateMonitorConnected())
            .onEach { (playingState, isHrmConnected) ->
                Timber.d("combine() -> playingState: $playingState, isHrmConnected $isHrmConnected")
                // A disconnected update leaves the total as it is; this code never resets it.
                if (isHrmConnected) {
                    hrmTimer.emit(hrmTimer.value + 1000)
                }
            }.launchIn(CoroutineScopes.scopeOf(selector))
        // The cadence pipeline runs as a separate launched collection, so the two totals update
        // independently.
        FlowPairs.combineToPair(playingState, device.isCadenceSensorConnected())
            .onEach { (playingState, isCadenceSensorDeviceConnected) ->
                Timber.d("combine() -> playingState: $playingState, isCadenceSensorDeviceConnected $isCadenceSensorDeviceConnected")
                if (isCadenceSensorDeviceConnected) {
                    cadenceTimer.emit(cadenceTimer.value + 1000)
                }
            }.launchIn(CoroutineScopes.scopeOf(selector))
    }
}
