/*
 * Sends a stored heartbeat token on a repeating ticker and uploads it once when ticking stops.
 * startTicker stores the first token from the source and starts ticks that call postHeartbeat;
 * stopTicking cancels the ticker and launches uploadToken. Both paths read the shared
 * heartbeatToken and do nothing while it is null.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.joda.time.Seconds
import timber.log.Timber

class MileMarkerView(
    private val source: HeartbeatSource,
    private val uploader: Uploader,
    private val clock: Clock,
    private val dispatchers: DispatcherProvider,
) {
    private var ticker: HeartbeatTicker? = null
    private var heartbeatToken: String? = null

    fun startTicker(scope: CoroutineScope) {
        scope.launch(dispatchers.main()) {
            // Only the first emitted heartbeat is read; if there is none or its token is null, no
            // ticker starts.
            val latest = source.heartbeats().firstOrNull()?.token() ?: return@launch
            heartbeatToken = latest
            ticker = HeartbeatTicker(dispatchers).apply {
                // The 30-second interval becomes 30000 milliseconds here.
                ticks(heartbeatInterval.toStandardDuration().millis, false, this@MileMarkerView::postHeartbeat)
                    .flowOn(dispatchers.main())
                    .launchIn(scope)
            }
        }
    }

    fun stopTicking() {
        // A second call finds ticker null, so the final upload runs at most once per started
        // ticker.
        ticker?.apply {
            cancel()
            clock.launch(dispatchers.io()) {
                uploadToken()
            }
        }
        ticker = null
    }

    private suspend fun postHeartbeat() {
        val token = heartbeatToken ?: return
        try {
            uploader.send(token)
        } catch (e: Throwable) {
            // Errors the filter does not ignore stop the ticker
            if (!ErrorFilter.isIgnorable(e)) {
                // Stopping here cancels ticking and still triggers the final upload.
                stopTicking()
            }
            Timber.e(e)
        }
    }

    private suspend fun uploadToken() {
        val token = heartbeatToken ?: return
        try {
            uploader.upload(token)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    companion object {
        const val LIMIT = 8

        private val heartbeatInterval: Seconds = Seconds.seconds(30)
    }
}
