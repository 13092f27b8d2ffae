/*
 * Sends an analytics event whenever the reported connection status of the cadence sensor changes.
 * States are compared by their connectionStateLabelOf label, so back-to-back states with the same
 * label send only one event. Collection runs on contextProvider's context inside the application
 * scope until it is cancelled.
 */
package o

import com.raltabex.dto.Platform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CadenceSensorConnectivity @Injectable constructor(
    private val scope: ApplicationScope,
    private val analytics: AnalyticsLogger,
    private val contextProvider: ContextProvider,
    private val platform: Platform,
    private val statusSource: ConnectionStatusSource,
) {
    /**
     * Stays null until startTracking first runs.
     */
    private var statusJob: Job? = null

    // Replaces any running collection and reports each distinct connection status change.
    fun startTracking() {
        statusJob?.cancel()
        // A null state reaching either `!!` throws and ends this collection.
        statusJob = statusSource.connectionStates()
            .toFlow()
            .distinctUntilChangedBy { connectionStateLabelOf(it!!) }
            .onEach { state ->
                analytics.track(
                    "CoreAnalytics",
                    "Cadence Sensor Connectivity",
                    mapOf(
                        "Connection Status" to connectionStateLabelOf(state!!),
                        "Platform" to platform.getPlatformName(),
                    )
                )
            }
            .flowOn(contextProvider.context())
            .launchIn(scope)
    }
}
