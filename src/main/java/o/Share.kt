/*
 * Uploads the first stored feed every 30 seconds while polling runs, then uploads it once more
 * after polling stops. startPolling saves that feed's id for use by refresh and uploadPending.
 * stopPolling halts the poller and launches the final upload on the application scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.joda.time.Seconds
import timber.log.Timber

class Share(private val feedSource: DatabaseProvider, private val uploader: Uploader, private val scope: ApplicationScope, private val contextProvider: ContextProvider) {

    private var poller: Poller? = null
    private var feedId: String? = null

    fun startPolling(scope: CoroutineScope) {
        scope.launch(contextProvider.ioContext()) {
            // With no feed, or a null id, nothing is stored and no poller starts.
            feedSource.feeds().firstOrNull()?.id()?.let {
                feedId = it
                poller = Poller(contextProvider).apply {
                    poll(interval.toStandardDuration().millis, false, ::refresh)
                        .flowOn(contextProvider.ioContext())
                        .launchIn(scope)
                }
            }
        }
    }

    fun stopPolling() {
        poller?.let {
            it.stop()
            // This only runs when a poller exists, and poller is cleared below, so repeated calls
            // trigger no extra upload.
            scope.launch(contextProvider.mainContext()) { uploadPending() }
        }
        poller = null
    }

    private suspend fun uploadPending() {
        feedId?.let {
            try {
                uploader.uploadOnce(it)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    private suspend fun refresh() {
        feedId?.let {
            try {
                uploader.upload(it)
            } catch (e: Throwable) {
                // A recoverable error keeps polling going; any other error stops it and triggers
                // the final upload.
                if (!ErrorChecks.isRecoverable(e)) stopPolling()
                Timber.e(e)
            }
        }
    }

    companion object {
        private val interval = Seconds.seconds(30)
    }
}
