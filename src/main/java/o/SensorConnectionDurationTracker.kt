package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class SensorConnectionDurationTracker @InjectConstructor constructor(
    private val playbackController: PlaybackController,
    private val deviceManager: DeviceManager,
    private val scopeSource: ScopeSource
) {
    // Playing states with a positive status code, without consecutive repeats
    private val playingState = (DeviceManager.dispatch(
        arrayOf<Any>(deviceManager),
        -1519485637,
        1519485639,
        System.identityHashCode(deviceManager)
    ) as StateFlow<*>).let { state ->
        object : Flow<PlaybackState.PlayingState> {
            // Non-PlayingState values are dropped first, then states whose status code is not
            // positive; distinctUntilChanged applies only to what passes both.
            override suspend fun collect(collector: FlowCollector<PlaybackState.PlayingState>) {
                state.collect(InstanceFilterCollector(PositiveStateCollector(collector)))
            }
        }
    }.distinctUntilChanged()
    /**
     * Starts at 0 and this class only ever adds 1000 per connected emission, e.g. three such
     * emissions give 3000.
     */
    val hrmCounter = MutableStateFlow(0L)
    val cadenceCounter = MutableStateFlow(0L)

    /**
     * Each call launches two new collectors in the scope, so calling it twice doubles every
     * increment.
     */
    fun startCollectors() {
        // Collect playing state and HRM state
        // if HRM is connected, increment the counter by 1000 and emit the new value
        FlowExtensions.combinePair(
            playingState,
            playbackController.hrmConnectedFlow()
        ).onEach { (playingState, isHrmConnected) ->
            Timber.d("combine() -> playingState: $playingState, isHrmConnected $isHrmConnected")
            // A false connection flag leaves the counter unchanged.
            if (isHrmConnected) hrmCounter.emit(hrmCounter.value + 1000)
        }.launchIn(Scopes.scopeOf(scopeSource))

        // Collect playing state and Cadence Sensor state
        // if Cadence Sensor is connected, increment the counter by 1000 and emit the new value
        FlowExtensions.combinePair(
            playingState,
            playbackController.cadenceSensorConnectedFlow()
        ).onEach { (playingState, isCadenceSensorDeviceConnected) ->
            Timber.d("combine() -> playingState: $playingState, isCadenceSensorDeviceConnected $isCadenceSensorDeviceConnected")
            if (isCadenceSensorDeviceConnected) cadenceCounter.emit(cadenceCounter.value + 1000)
        }.launchIn(Scopes.scopeOf(scopeSource))
    }
}
