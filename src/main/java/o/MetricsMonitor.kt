/*
 * Publishes metrics reports from MetricsCollector through the shared metrics state flow. start
 * registers a callback that logs each report and, only when enabled, emits it on a coroutine in
 * the given scope; stop hands off to MetricsCollector.stop.
 */
package o

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

object MetricsMonitor {

    // Starts with a placeholder failure until the first real metrics arrive.
    val metrics = MutableStateFlow<MetricsEvent>(
        MetricsEvent.Failure(
            RuntimeException("")
        )
    )

    fun stop() {
        MetricsCollector.stop()
    }

    fun start(
        application: Application,
        scope: AppCoroutineScope,
        dispatchers: DispatcherProvider,
        enabled: Boolean
    ) {
        MetricsCollector.showAlertDialog(application) { reporter ->
            Timber.d("Metrics: $reporter")
            // When disabled, reports are only logged and metrics keeps its current value.
            if (!enabled) return@showAlertDialog
            // Catches failures from launching itself; an exception thrown inside the coroutine is
            // not caught here.
            runCatching {
                scope.launch(dispatchers.context()) {
                    metrics.emit(reporter)
                }
            }.exceptionOrNull()?.let {
                Timber.e(it)
            }
        }
    }
}
