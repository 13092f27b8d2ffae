/*
 * Reports each change in connection status as an analytics event, together with the platform name.
 * start() subscribes in the owner scope and replaces any earlier subscription, and stop() cancels
 * it.
 */
package o

import com.raltabex.dto.Platform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlatformConnectivityMonitor @Injectable constructor(
    private val owner: AppCoroutineScope,
    private val analytics: AnalyticsTracker,
    private val dispatchers: DispatcherProvider,
    private val platform: Platform,
    private val proxyFactory: ConnectionRepository
) {
    private var job: Job? = null

    fun start() {
        // Cancelling first keeps repeated start() calls from running two collectors and sending
        // duplicate events.
        job?.cancel()
        // The status source is resolved through the repository's static call dispatcher.
        job = (ConnectionRepository.dispatch(
            arrayOf<Any?>(proxyFactory),
            -2086203386,
            2086203386,
            System.identityHashCode(proxyFactory)
        ) as ConnectionStatusSource).statusUpdates()
            .distinctUntilChangedBy(ConnectionStatusReporter)
            .onEach { status ->
                val map = mapOf(
                    "Connection Status" to ConnectionStatusFormatter.format(status),
                    "Platform" to platform.platformName
                )
                // Updates whose formatted text matches the previous one are dropped earlier in the
                // chain, so each event marks a status change.
                analytics.trackEvent("CoreAnalytics", "Tread 3P Connectivity", map)
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner)
    }

    /**
     * A later start() begins a fresh collector.
     */
    fun stop() {
        job?.cancel()
    }

    companion object
}
