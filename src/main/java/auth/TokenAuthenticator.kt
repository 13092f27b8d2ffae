/*
 * Builds the retry request after an HTTP 401. `authenticate` retries only requests that already
 * carried an Authorization header. `retry` waits an exponential backoff, and if the stored access
 * token still matches the one the failed request sent, it forces a token refresh under a mutex. It
 * then rebuilds the request with the stored bearer token. Exceptions, and attempts above three,
 * are reported against the stored user id and return null.
 */
package auth

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.calmevan.network.http.exceptions.LocalHttpException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import kotlin.math.pow
import kotlin.math.roundToLong

class TokenAuthenticator(
    private val tokenStore: TokenStore,
    private val sessionManager: SessionManager
) {

    /**
     * Serializes the check-and-refresh, so concurrent 401s carrying the same stale token trigger
     * one forced refresh; later callers find a newer stored token and skip it.
     */
    private val mutex = Mutex()

    fun authenticate(response: Response, attempt: Int): Request? =
        if (hasAuthHeader(response.request())) {
            retry(response, attempt, true)
        } else {
            null
        }

    fun retry(response: Response, attempt: Int, withDelay: Boolean = true): Request? {
        val userId = tokenStore.userId()

        // Attempts up to three build a retry; any higher attempt gives up without delay.
        return if (attempt <= 3) {
            Timber.d("Received HTTP 401: Retrying with refresh")

            val originalRequest = response.request()
            val token = currentToken(originalRequest)

            runBlocking {
                try {
                    if (withDelay) delay(backoffMillis(attempt))
                    val request = originalRequest.newBuilder()

                    // Check if Tokens need update locally
                    mutex.withLock {

                        // Are there tokens?
                        if (tokenStore.tokenData() == null) {
                            throw createError("No active refresh token found. Please login or switch to an active user.")
                        }

                        // Refresh only if the store still holds the token the failed request sent;
                        // a differing token means a refresh already happened.
                        if (tokenStore.tokenData()?.accessToken == token) {
                            sessionManager.refreshTokens(forceRefresh = true)
                        }
                    }
                    addAuthorization(request)
                    OkHttp3Instrumentation.build(request)
                } catch (e: Exception) {
                    Timber.e(e)
                    // Every exception, including the missing-token error, is reported and turned
                    // into a null result.
                    reportError(userId, e)
                    null
                }
            }
        } else {
            Timber.d("Received HTTP 401: Retry failed after max attempts. Tokens are expired.")
            reportError(userId, createError("Retry failed after max attempts. Tokens are expired."))
            null
        }
    }

    private fun reportError(
        userId: String?,
        e: Exception
    ) {
        // Without a user id the error is only logged.
        if (userId != null) sessionManager.reportError(userId, e)
        else {
            Timber.e("Received HTTP 401: userId null")
        }
    }

    private fun addAuthorization(builder: Request.Builder) {
        tokenStore.tokenData()?.accessToken?.let { accessToken ->
            builder.header("Authorization", "Bearer $accessToken")
        }
    }

    fun hasAuthHeader(request: Request) = request.header("Authorization") != null

    fun currentToken(request: Request): String {
        // A missing header, or one without the "Bearer " prefix, yields an empty string.
        val accessToken = request.header("Authorization") ?: return ""
        val prefix = "Bearer "
        return accessToken.substringAfter(prefix, "")
    }

    /**
     * Seconds are rounded before conversion: attempt 1 gives 0.5, rounded to 1000 ms; attempt 2
     * gives 1.5, rounded to 2000 ms; attempt 3 gives 3.5, rounded to 4000 ms.
     */
    fun backoffMillis(attempt: Int) =
        // Exponential backoff: (2^attempt - 1) * 0.5 seconds
        TimeUnit.SECONDS.toMillis(((2.0.pow(attempt) - 1.0) * 0.5).roundToLong())

    private fun createError(message: String) =
        LocalHttpException(message, 401)

    companion object
}
