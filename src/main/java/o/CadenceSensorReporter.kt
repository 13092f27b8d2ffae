/*
 * Sends an analytics event each time the cadence sensor's connection status changes, tagged with
 * the platform name. start() turns the repository's sensor stream into a flow, drops repeats of
 * the last status, reports each remaining value and launches collection in the app scope, keeping
 * the returned Job.
 */
package o

import com.raltabex.dto.Platform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CadenceSensorReporter @InjectConstructor constructor(
  private val scope: AppCoroutineScope,
  private val analytics: AnalyticsTracker,
  private val contextProvider: CoroutineContextProvider,
  private val platform: Platform,
  private val sensorRepository: SensorRepository
) {
  private var job: Job? = null

  /** Reports each change of the cadence sensor's connection status, replacing any earlier collection. */
  fun start() {
    // Cancelling first leaves a single live collector, so calling start() twice sends no duplicate
    // events.
    job?.cancel()
    job = sensorRepository
      .sensorFlow()
      .toFlow()
      .distinctUntilChangedBy { it.toConnectionStatus() }
      .onEach {
        analytics.report(
          "CoreAnalytics",
          "Cadence Sensor Connectivity",
          mapOf(
            "Connection Status" to it.toConnectionStatus(),
            "Platform" to platform.getPlatformName()
          )
        )
      }
      .flowOn(contextProvider.coroutineContext())
      .launchIn(scope)
  }

  companion object
}
