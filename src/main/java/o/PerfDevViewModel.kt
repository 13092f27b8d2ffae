package o

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix
import common.PerformanceMetricsStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import performance.PerfDevSettings

/**
 * The performance dev screen's state: the last cold start's duration (from the first to the last of
 * the start-up dependencies that the app initialised in this process, as [PerformanceMetricsStore]
 * holds them) and the two settings, kept in the device's preferences. A setting applies from the
 * app's next start: once one differs from the values this process started with, a restart is asked
 * for, and [restart] restarts the app.
 */
@Singleton
class PerfDevViewModel @Inject constructor(
    private val context: Context,
    private val metricsStore: PerformanceMetricsStore,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val startedWith = readNetworkCaching() to readScreenloads()
    private val _settings = MutableStateFlow(settings(startedWith.first, startedWith.second))

    val settings: StateFlow<PerfDevSettings> = _settings

    fun toggleNetworkCaching() = save(!_settings.value.networkCaching, _settings.value.screenloads)

    fun toggleScreenloads() = save(_settings.value.networkCaching, !_settings.value.screenloads)

    fun restart() = ProcessPhoenix.triggerRebirth(context)

    private fun save(networkCaching: Boolean, screenloads: Boolean) {
        preferences.edit().putBoolean(NETWORK_CACHING, networkCaching).putBoolean(SCREENLOADS, screenloads).apply()
        _settings.value = settings(networkCaching, screenloads)
    }

    private fun settings(networkCaching: Boolean, screenloads: Boolean): PerfDevSettings {
        val startup = metricsStore.metrics().value.initializationMetrics[MAIN_APPLICATION_HOST_NAME].orEmpty()
        val coldStart = if (startup.isEmpty()) 0L else startup.maxOf { it.finishTimeMs } - startup.minOf { it.startTimeMs }
        return PerfDevSettings(coldStart, networkCaching, screenloads, (networkCaching to screenloads) != startedWith)
    }

    private fun readNetworkCaching() = preferences.getBoolean(NETWORK_CACHING, true)

    private fun readScreenloads() = preferences.getBoolean(SCREENLOADS, false)

    private companion object {
        const val PREFERENCES = "perf_dev_settings"
        const val NETWORK_CACHING = "network_caching_enabled"
        const val SCREENLOADS = "show_screenload_timers"
    }
}

// MainApplication.DEP_INITIALIZER_HOST_NAME: MainApplication compiles after the main sources (scripts/dagger.sh).
private const val MAIN_APPLICATION_HOST_NAME = "MainApplication"
