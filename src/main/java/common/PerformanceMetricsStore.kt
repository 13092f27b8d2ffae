package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the performance metrics gathered while the app runs, such as how long each start-up
 * dependency took to initialise.
 */
@Singleton
class PerformanceMetricsStore @Inject constructor() {
    private val state = MutableStateFlow(PerformanceMetrics())

    fun metrics(): StateFlow<PerformanceMetrics> = state

    /** Adds [metric] to those of the host [hostName], after the ones recorded before it. */
    fun addInitializationMetric(hostName: String, metric: InitializationMetric) {
        state.update { current ->
            val forHost = current.initializationMetrics[hostName].orEmpty() + metric
            current.copy(initializationMetrics = current.initializationMetrics + (hostName to forHost))
        }
    }

    /** The metrics, by the name of the host whose dependencies they measured. */
    data class PerformanceMetrics(
        val initializationMetrics: Map<String, List<InitializationMetric>> = emptyMap(),
    )

    data class InitializationMetric(
        val dependencyName: String,
        val initializerName: String,
        val startTimeMs: Long,
        val finishTimeMs: Long,
        val initTimeMs: Long,
    )
}
