/*
 * Exposes device, rowing, response and discipline-filter state as flows, and reports device and
 * response changes to an analytics handler. A feature flag, read once at construction, decides
 * whether the device and response flows come from the callback stream or from the connection
 * source. The stateIn flows start eagerly in the given scope with false as their initial value.
 * The init block collects the device and response flows and keeps the last value of each, so that
 * analytics calls happen on transitions.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class AnalyticsTracker @Injectable constructor(
    connection: ConnectionSource,
    callbackSource: StateSource,
    disciplineSource: DisciplineFlows,
    scopeSource: ScopeProvider,
    private val analytics: DeviceHandler,
    private val featureSource: FeatureFlags,
    private val flagSource: FlagSource
) {
    /**
     * Last device passed to maybeSendAnalyticsEvent; it is the device removed when the flow later
     * emits null.
     */
    private var currentDevice: CompanionDevice? = null
    /**
     * True while the latest response was non-null; init sets it to false before the response
     * collector is launched.
     */
    private var responseOverwriting: Boolean

    /**
     * Both flags are read only here, so later flag changes do not switch sources or filtering.
     */
    private val useNewSource = featureSource.isEnabled(
        SubtitleSelectionDialog.localizeLabels()
    )
    private val rowingFilterEnabled = featureSource.isEnabled(
        SubtitleSelectionDialog.getLemon()
    )

    val deviceState: StateFlow<Boolean> = when {
        useNewSource -> CallbackStateFlows.booleanFlow(callbackSource.callbacks)
        else -> connection.deviceState
    }.stateIn(scopeSource.scope, SharingStarted.Eagerly, false)

    /**
     * mapLatest drops an unfinished mapping when a newer callback arrives; any non-Proto callback
     * maps to false.
     */
    val rowingState: StateFlow<Boolean> = callbackSource.callbacks
        .mapLatest { callback ->
            callback is CallbackState.Proto && callback.info().kind() == ClearPayload.THIRD_PARTY_ROWER
        }
        .stateIn(scopeSource.scope, SharingStarted.Eagerly, false)

    val deviceFlow = when {
        useNewSource -> CallbackStateFlows.deviceFlow(callbackSource.callbacks, scopeSource)
        else -> connection.devices
    }

    /**
     * combine emits only after both disciplines and flags have each emitted at least once.
     */
    val filteredFlow = disciplineSource.disciplines
        .combine(flagSource.flags, ::isRunningOrWalkingFiltered)

    /**
     * Each collector re-collects disciplines and gets one value per discipline; it is always false
     * when rowingFilterEnabled is off.
     */
    val rowingFlow: Flow<Boolean> = disciplineSource.disciplines.let { disciplines ->
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                disciplines.collect { discipline ->
                    val isRowing = rowingFilterEnabled && (
                            discipline == DigitalFitnessDiscipline.Rowing || discipline == DigitalFitnessDiscipline.RowingBootcamp
                            )
                    collector.emit(isRowing)
                }
            }
        }
    }

    val responseState: StateFlow<ResponseEntity?> = when {
        useNewSource -> CallbackStateFlows.responseFlow(callbackSource.callbacks, scopeSource)
        else -> connection.responses
    }

    val selectionState = CallbackStateFlows.callbackState(callbackSource.callbacks, scopeSource)

    init {
        responseOverwriting = false
        deviceFlow.onEach { maybeSendAnalyticsEvent(it) }.launchIn(scopeSource.scope)

        responseState.onEach { response ->
            // A response is reported only when the previous value was null
            val currentResponse = if (!responseOverwriting && response != null) response else null
            if (currentResponse != null) {
                analytics.update(currentResponse.responseData())
            }
            responseOverwriting = response != null
        }.launchIn(scopeSource.scope)
    }

    private fun isRunningOrWalkingFiltered(discipline: DigitalFitnessDiscipline?, flag: Boolean): Boolean {
        // A null discipline gives false whatever the flag is.
        return discipline != null && discipline.isRunningOrWalkingOrTreadBootcampDiscipline() && !flag
    }

    /**
     * A non-null device is added on every emission, even when it is equal to the previous one. A
     * null removes the tracked device only once, because currentDevice becomes null afterwards.
     */
    private fun maybeSendAnalyticsEvent(device: CompanionDevice?) {
        val previousDevice = currentDevice
        if (device == null) {
            if (previousDevice != null) {
                analytics.remove(previousDevice)
            }
        } else {
            analytics.add(device)
        }
        currentDevice = device
    }
}
