/*
 * Runs a periodic background token refresh on a timer launched in the given scope, and passes
 * event, error-logging and refresh calls on to the logger. Each tick reads the current token,
 * stops the timer when there is none, skips when the refresher reports true, and otherwise forces
 * a refresh and reports the outcome to analytics.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TokenRefreshManager(
    private val authSource: AuthTokenSource,
    private val logger: RefreshLogger,
    private val timer: RepeatingTimer,
    private val scope: CoroutineScope,
    private val refresher: TokenRefresher,
    private val analytics: Analytics
) : TokenRefreshScheduler {

    override fun start() {
        Timber.i("Started background token refresh")

        // The first tick comes after 30 seconds because startImmediately is false, and nothing
        // runs until launchIn attaches the flow to scope.
        timer.repeatEvery(intervalMs = 30_000L, startImmediately = false) {
            val token = authSource.currentToken()
            if (token == null) {
                // Stopping cancels the timer, so no later ticks run until start is called again.
                stop()
                Timber.e("No access token found. Please login or switch to an active user.")
                return@repeatEvery
            }

            // Skip this tick when the refresher reports true for a 5 minute window
            if (refresher.isExpiringWithin(token.expiresAt, 300_000L)) {
                return@repeatEvery
            }

            analytics.track("Background_Refresh_Token_Timer")

            // Failures are caught per tick and logged with the token's user id, without stopping
            // the timer.
            try {
                val result = refresh(true)
                Timber.d("Successful background token refresh")
                analytics.logEvent(
                    name = "Background_Refresh_Token",
                    payload = result.value(),
                    source = "Background_Refresh_Token_Timer"
                )
            } catch (e: Exception) {
                Timber.e(e)
                analytics.logError(
                    name = "Background_Refresh_Token",
                    e = e,
                    userId = token.userId,
                    source = "Background_Refresh_Token_Timer"
                )
            }
        }.launchIn(scope)
    }

    override fun stop() {
        timer.cancel()
        Timber.i("Stopped background token refresh")
    }

    /**
     * Every emitted event stops background refresh, but only while something collects this flow.
     */
    override fun events(): Flow<TokenEvent> = logger.events.onEach {
        stop()
    }

    override fun logError(msg: String, throwable: Throwable) = logger.logError(
        msg = msg,
        throwable = throwable
    )

    override suspend fun refresh(force: Boolean) = logger.refresh(force)
}
