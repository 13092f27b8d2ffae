/*
 * Refreshes an OAuth token when the caller forces it or when it is no longer fresh, and otherwise
 * returns the token unchanged. Each check-and-refresh runs under one mutex. A refresh sends a
 * refresh_token request through refreshApi with retryStrategy and a four-second timeout, then
 * stores the response through tokenStore and returns the stored result. On failure it may revoke
 * the user's credentials, then rethrows the error.
 */
package auth

import com.calmevan.network.http.exceptions.LocalHttpException
import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.RefreshRequest
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class TokenRefresher(
    private val refreshApi: RefreshApi,
    private val clientConfig: ClientConfig,
    private val tokenStore: TokenStore,
    private val tokenExpiry: TokenExpiry,
    private val tokenRevoker: TokenRevoker,
    private val settings: RetrySettings,
) {

    /**
     * Makes concurrent callers check freshness and refresh one at a time rather than in parallel.
     */
    private val refreshMutex = Mutex()

    internal suspend fun refreshIfNeeded(token: OAuthTokenData, forceRefresh: Boolean): OAuthTokenData {
        // A missing refresh token throws before the lock is taken, so no request is sent.
        val refreshToken = token.refreshToken ?: noCredentials()

        return refreshMutex.withLock {
            // 300_000 ms = 5 minutes
            val isFresh = tokenExpiry.isFresh(token.expiresAt, 300_000L)
            // A forced call refreshes even a fresh token; a fresh, unforced token is returned as
            // given.
            if (forceRefresh || !isFresh) {
                refresh(refreshToken, token.userId)
            } else {
                token
            }
        }
    }

    private suspend fun refresh(refreshToken: String, userId: String?): OAuthTokenData {
        // first() collects a single emitted value, so the result is whatever
        // tokenStore.storeTokens returns for the one response.
        return flow {
            emit(
                refreshApi.refresh(
                    RefreshRequest(
                        refreshToken,
                        "refresh_token",
                        clientConfig.clientId(),
                    ),
                ),
            )
        }.retryStrategy(
            timeoutMillis = TIMEOUT_MILLIS,
            predicate = { throwable ->
                Timber.e(throwable)

                return@retryStrategy settings.isRetryable(throwable)
            },
        )
            .map { response -> tokenStore.storeTokens(response, refreshToken) }
            .catch { error ->
                if (shouldRevokeCredentials(error) && userId != null) {
                    // Revocation needs a user id; with a null userId the error is only rethrown.
                    tokenRevoker.revoke(userId)
                }

                // The error is rethrown even after revocation, so callers still see the failure.
                throw error
            }
            .first()
    }

    /**
     * Returning Nothing lets the elvis operator in refreshIfNeeded use this call as its fallback;
     * the exception carries HTTP 401.
     */
    private fun noCredentials(): Nothing {
        throw LocalHttpException(
            "No credentials exist for that userId. The user should login again to fetch valid credentials.",
            HttpURLConnection.HTTP_UNAUTHORIZED,
        )
    }

    private companion object {
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(4L)
    }
}
