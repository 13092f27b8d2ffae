package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * An implementation of [TokenRefresher] that uses a [RefreshTicker] to
 * automatically refresh an access token at a set interval for client
 * credentials.
 *
 * @property tokenStorage A [TokenStorage] to retrieve token information.
 * @property ticker A [RefreshTicker] to generate periodic events.
 * @property tokenRenewer A [TokenRenewer] to renew tokens.
 * @property throttle A [RefreshThrottle] determine if a token is fresh enough.
 * @property scope A [CoroutineScope] to launch coroutines in.
 * @property tracker An [EventTracker] to track refresh events.
 */
class BackgroundTokenRefresher(
    private val tokenStorage: TokenStorage,
    private val ticker: RefreshTicker,
    private val tokenRenewer: TokenRenewer,
    private val throttle: RefreshThrottle,
    private val scope: CoroutineScope,
    private val tracker: EventTracker
) : TokenRefresher {

    private val _errorEvents = MutableSharedFlow<ErrorEvent>()

    /**
     * A [Flow] of error events that occur during token refreshing.
     */
    override val events: Flow<ErrorEvent> = _errorEvents

    /**
     * Reports an error during token refreshing.
     *
     * @param message The error message.
     * @param error The thrown error.
     */
    override fun reportError(message: String, error: Throwable) {
        // reportError cannot suspend, so the emit runs in scope.
        scope.launch {
            _errorEvents.emit(ErrorEvent(message = message, error = error))
        }
    }

    /**
     * Refreshes the access token.
     *
     * @param force A flag to force the refresh of the token.
     * @return A [RefreshResult] once the token has been renewed and saved.
     */
    override suspend fun refreshToken(force: Boolean): RefreshResult {
        return renewToken(force)
    }

    private suspend fun renewToken(force: Boolean): RefreshResult {
        val method = if (force) "Force_Renew_Token" else "Background_Renew_Token"
        val tag = if (force) "Force_Renew_Token_Timer" else "Background_Renew_Token_Timer"

        tracker.startTimer(tag)
        try {
            val newToken = tokenRenewer.renew()
            // Saved only after renew returns, so a failed renewal leaves the stored token as it
            // was.
            tokenStorage.save(newToken)
            tracker.endTimer(method, null, tag)
            return RefreshResult()
        } catch (e: Exception) {
            Timber.e(e)
            tracker.endTimer(method, e, null, tag)

            // Only an HTTP 400 stops the ticker; other errors leave it running, so the next tick
            // tries again.
            if (shouldRetry(e)) {
                // With no replay or buffer, emit waits for every current subscriber and drops the
                // event when there are none.
                _errorEvents.emit(ErrorEvent(message = null, error = e))
                // Stop the background refresh after a 400 response
                stop()
            }
            // Rethrown so callers of refreshToken still see the failure after it is tracked.
            throw e
        }
    }

    /**
     * Determines if an error is an HTTP 400 response, after which the
     * background refresh is stopped.
     *
     * @param error The error to check.
     * @return `true` if the error is an [HttpException] with code 400, `false` otherwise.
     */
    private fun shouldRetry(error: Exception): Boolean {
        return (error as? HttpException)?.code() == 400
    }

    /**
     * Starts the background token refresher.
     */
    override fun start() {
        Timber.i("Started background client credential token refresh.")

        ticker
            .ticks(interval = 30000L, immediate = false) {
                // Renews when nothing is stored, there is no expiry, or isFresh rejects the expiry
                // against a 300000 ms (5 min) window; `!= true` turns a null chain into "renew".
                if (tokenStorage.load()?.expiresAt?.let { expiry -> throttle.isFresh(expiry, 300000L) } != true) {
                    try {
                        renewToken(false)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Already logged and tracked in renewToken; the next tick tries again.
                    }
                }
            }
            .launchIn(scope)
    }

    /**
     * Stops the background token refresher.
     */
    override fun stop() {
        ticker.stop()
        Timber.i("Stopped background client credential token refresh.")
    }
}
