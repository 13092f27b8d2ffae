/*
 * Builds a retried request after an HTTP 401 by refreshing the access token and re-attaching it as
 * a bearer header. retryRequest drops requests that had no Authorization header, then
 * retryWithRefresh blocks the calling thread in runBlocking, optionally backs off, and refreshes
 * under a shared mutex only when the stored token still matches the one the failed request sent.
 * Past the retry limit, or on any exception, it reports the failure against the user and returns
 * null, so the request is not retried.
 */
package o

import app.TokenStore
import app.TokenRefreshSource as TokenRefresher
import com.calmevan.network.http.exceptions.LocalHttpException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToLong

class TokenAuthenticator(
    private val tokenStore: TokenStore,
    private val tokenRefresher: TokenRefresher
) {

    // Ensures only one thread can refresh tokens
    private val refreshMutex = Mutex()

    /**
     * Delegates with isRetry left false, so this first pass never waits on the backoff delay.
     */
    fun retryRequest(response: Response, attempt: Int): okhttp3.Request? {
        // No auth header, don't retry
        if (!hasAuthHeader(response.request)) return null
        return retryWithRefresh(response, attempt)
    }

    fun retryWithRefresh(
        response: Response,
        attempt: Int,
        isRetry: Boolean = false
    ): okhttp3.Request? {
        val userId = tokenStore.getUserId()

        // Only attempts up to and including MAX_RETRY_COUNT are retried; any higher value takes
        // the failure branch.
        if (attempt <= MAX_RETRY_COUNT) {
            Timber.d(RETRY_WITH_REFRESH_LOG_MESSAGE)
            // Captured before waiting on the lock and compared inside it, so a thread that finds
            // the token already replaced by another thread reuses it instead of refreshing again.
            val currentAccessToken = bearerToken(response.request)

            return runBlocking {
                try {
                    if (isRetry) {
                        // add a back off before reapplying the authentication header to
                        // the newly built request
                        delay(backoffMillis(attempt))
                    }

                    var request = response.request.newBuilder()

                    refreshMutex.withLock {
                        if (tokenStore.getToken() == null) {
                            // Thrown inside the try, so it is caught below, logged, and becomes a
                            // null result.
                            throw unauthorizedError(AUTH_ERROR_MESSAGE_NO_TOKEN)
                        }

                        // Re-fetch the current token inside the lock to see if another thread updated it
                        if (tokenStore.getToken()?.accessToken == currentAccessToken) {
                            tokenRefresher.refreshTokens(true)
                        }
                    }

                    // inject the newest token
                    addAuthHeader(request)

                    // The builder keeps the original headers, so if the store had no token at
                    // injection time, the old Authorization header is sent again.
                    request.build()
                } catch (e: Exception) {
                    Timber.e(e)
                    logFailure(userId, e)
                    null
                }
            }
        } else {
            Timber.d(MAX_RETRY_EXCEEDED_LOG_MESSAGE)
            val unauthorizedError = unauthorizedError(MAX_RETRY_EXCEEDED_ERROR_MESSAGE)
            // The error is built only for reporting; it is not thrown, and the method falls
            // through to return null.
            logFailure(userId, unauthorizedError)
        }

        return null
    }

    /**
     * Half of 2^attempt minus one, rounded to whole seconds: attempt 1 gives 0.5, which rounds to
     * 1 s; attempt 2 gives 1.5, so 2 s; attempt 3 gives 3.5, so 4 s.
     */
    fun backoffMillis(attempt: Int): Long {
        val exponentialValue = 2.0.pow(attempt) - 1
        val fraction = 0.5
        val delayInSeconds = (exponentialValue * fraction).roundToLong()
        return TimeUnit.SECONDS.toMillis(delayInSeconds)
    }

    fun hasAuthHeader(request: okhttp3.Request): Boolean =
        request.header(AUTH_HEADER) != null

    fun bearerToken(request: okhttp3.Request): String {
        val authHeader = request.header(AUTH_HEADER) ?: return ""
        // Yields an empty string when the header lacks the bearer prefix, which then matches no
        // stored token.
        return authHeader.substringAfter(BEARER_PREFIX, "")
    }

    private fun addAuthHeader(request: okhttp3.Request.Builder) {
        tokenStore.getToken()?.accessToken?.let {
            request.header(AUTH_HEADER, "$BEARER_PREFIX$it")
        }
    }

    private fun unauthorizedError(message: String) = LocalHttpException(message, 401)

    /**
     * With a known user, the refresher marks that session failed; without one, the failure is only
     * logged.
     */
    private fun logFailure(userId: String?, exception: Exception) {
        if (userId == null) {
            Timber.e(AUTH_ERROR_LOG_MESSAGE)
        } else {
            tokenRefresher.markSessionFailed(userId, exception)
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
        private const val AUTH_HEADER = "Authorization"
        private const val BEARER_PREFIX = "Bearer "
        private const val RETRY_WITH_REFRESH_LOG_MESSAGE = "Received HTTP 401: Retrying with refresh"
        private const val MAX_RETRY_EXCEEDED_LOG_MESSAGE =
            "Received HTTP 401: Retry failed after max attempts. Tokens are expired."
        private const val MAX_RETRY_EXCEEDED_ERROR_MESSAGE = "Retry failed after max attempts. Tokens are expired."
        private const val AUTH_ERROR_MESSAGE_NO_TOKEN =
            "No active refresh token found. Please login or switch to an active user."
        private const val AUTH_ERROR_LOG_MESSAGE = "Received HTTP 401: userId null"
    }
}
