/*
 * Logs an analytics event whenever the heart-rate sensor's formatted status changes, adding the
 * platform name, the device's hr() value as text, its firmware version and the caller's toggle
 * flag. Each call to trackConnectivity cancels the previous collection and starts a new one in the
 * application scope on the provided dispatcher context, so the latest flag is the one reported.
 */
package o

import com.raltabex.dto.Platform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HrmAnalyticsReporter @InjectConstructor constructor(
    private val scope: ApplicationScope,
    private val analytics: AnalyticsTracker,
    private val dispatchers: DispatcherProvider,
    private val platform: Platform,
    private val sensorFlow: @JvmSuppressWildcards StateStore<HeartRateSensor>
) {
    private var job: Job? = null

    fun trackConnectivity(enabled: Boolean = false) {
        // Cancelling first keeps a single collector alive, so repeated calls never log duplicate
        // events.
        job?.cancel()
        job =
            sensorFlow.sensors()
                .distinctUntilChangedBy { it!!.format() }
                .onEach { sensor ->
                    val event =
                        mapOf(
                            "Connection Status" to sensor!!.format(),
                            "Platform" to platform.getPlatformName(),
                            "H" to sensor.device.hr().toString(),
                            "Firmware Version" to sensor.device.firmwareVersion,
                            "WS HRM Toggle Enabled" to enabled
                        )
                    analytics.logEvent("CoreAnalytics", "HRM Connectivity", event)
                }
                .flowOn(dispatchers.context())
                .launchIn(scope)
    }

    companion object
}
