/*
 * LoginLogger folds emitted view events through a caller-supplied reducer into an observable
 * state, and routes sensor callbacks either to a counter sink or to a sensor read, depending on a
 * flag. HeartRateTracker copies values from the manager's connection state into a sample flow
 * while a privacy setting is on. It accumulates those samples into packets and exposes effort data
 * built from three zone sources. The factory resolves its providers and builds a new tracker on
 * every call.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.inclass.common.packets.dto.HeartRatePacket
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import javax.inject.Provider
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*

class LoginLogger @Injectable constructor(private val listener: Listener, private val workItem: SensorReader, private val sink: CounterSink, private val flags: FeatureFlags) {

    // Read once at construction, so later flag changes do not affect this instance.
    private val heartRatePrivacyEnabled = flags.isEnabled(FlagKeys.heartRatePrivacy())
    // With no replay or buffer, an event sent while nothing collects is dropped, so events sent
    // before startObservingEvents are lost.
    private val events = MutableSharedFlow<ViewEvent>()
    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    private fun onViewStateChanged(newState: ViewState) {
        mutableState.value = newState
    }

    suspend fun send(event: ViewEvent) {
        events.emit(event)
    }

    fun startObservingEvents(scope: CoroutineScope, reducer: (ViewState, ViewEvent) -> ViewState) {
        // The scan emits its seed first, which resets state to a default ViewState when
        // observation starts. Each call launches another fold that also writes to mutableState.
        events.scan(ViewState()) { state, event -> reducer(state, event) }.onEach(::onViewStateChanged).launchIn(scope)
    }

    fun reset() {
        listener.reset()
    }

    fun onHeartRate() {
        // With the flag on, only a counter is recorded and the sensor is not read.
        if (heartRatePrivacyEnabled) {
            sink.record(PixelCounter.HEART_RATE_MONITOR)
        } else {
            workItem.read()
        }
    }

    fun onCadence() {
        sink.record(PixelCounter.CADENCE_SENSOR)
    }
}

class HeartRateTracker @Injectable constructor(
    source: HeartRateSource,
    settings: SettingsSource,
    private val manager: EvvoTraManager,
    private val zones: ZoneDataSource,
) {
    /**
     * A StateFlow skips values equal to the current one, so a repeated identical reading is not
     * counted again. The initial 0.0 counts as a sample, so readings 80 then 90 give a sum of 170
     * over 3 values.
     */
    private val heartRateSample = MutableStateFlow(0.0)
    private val privacyPolicy = settings.observe("heart_rate_privacy_policy")

    // Running totals over every heart rate sample: current, max, sum and count.
    private val accumulated = heartRateSample.scan(HeartRatePacket.EMPTY) { packet, heartRate ->
        packet.copy(
            heartRate,
            max(heartRate, packet.maxHeartRate),
            packet.totalHeartRate + heartRate,
            packet.totalValues + 1,
        )
    }
    /**
     * Stays null until start has collected a first packet; filterNotNull hides that null from
     * subscribers.
     */
    private val packetState = MutableStateFlow<HeartRatePacket?>(null)
    val packets: Flow<HeartRatePacket> = packetState.filterNotNull()

    fun start(scope: CoroutineScope) {
        // Samples are only taken over while the privacy policy flag is set.
        combine(manager.connectionState, privacyPolicy) { value, enabled ->
            if (enabled) heartRateSample.value = value
        }.launchIn(scope)
        // The accumulated flow is cold, so each call to start runs its own fold from an empty
        // packet.
        accumulated.onEach { packet -> packetState.value = packet }.launchIn(scope)
    }

    /**
     * When the enabled value changes, flatMapLatest drops the old combine and starts a new one.
     * Nothing is emitted until all three zone flows have produced a value.
     */
    val effortPoints: Flow<LeaderboardEffortPointData?> = source.observeEnabled().flatMapLatest { enabled ->
        combine(
            zones.effort(),
            zones.heartRateZones(),
            zones.effortContext(),
        ) { effort, heartRateZones, context ->
            if (effort > 0f && enabled) buildEffort(effort, heartRateZones, context) else null
        }
    }

    private fun buildEffort(effort: Float, zones: HeartRateZones, context: EffortContext) = LeaderboardEffortPointData(
        effort,
        zones.heartRateZ1Duration,
        zones.heartRateZ2Duration,
        zones.heartRateZ3Duration,
        zones.heartRateZ4Duration,
        zones.heartRateZ5Duration,
        context.maxHeartRate(),
    )
}

class HeartRateTrackerFactory(
    private val dimension: Provider<HeartRateSource>,
    private val settings: Provider<SettingsSource>,
    private val manager: Provider<EvvoTraManager>,
    private val zones: Provider<ZoneDataSource>,
) : InstanceFactory<HeartRateTracker> {
    override fun get(): HeartRateTracker = build()

    /**
     * Nothing is cached, so each get returns a separate tracker with fresh provider lookups.
     */
    fun build(): HeartRateTracker = newInstance(dimension.get(), settings.get(), manager.get(), zones.get())

    companion object {
        @JvmStatic
        fun create(
            dimension: Provider<HeartRateSource>,
            settings: Provider<SettingsSource>,
            manager: Provider<EvvoTraManager>,
            zones: Provider<ZoneDataSource>,
        ): HeartRateTrackerFactory = HeartRateTrackerFactory(dimension, settings, manager, zones)

        @JvmStatic
        fun newInstance(
            source: HeartRateSource,
            settings: SettingsSource,
            manager: EvvoTraManager,
            zones: ZoneDataSource,
        ): HeartRateTracker = HeartRateTracker(source, settings, manager, zones)
    }
}
