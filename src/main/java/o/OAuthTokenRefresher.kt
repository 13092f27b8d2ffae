/*
 * Refreshes an OAuth access token. refreshToken needs a refresh token, then, holding a mutex,
 * either returns the given data while the expiry policy still accepts it with a five-minute margin
 * or calls the refresh API. The API call runs in a flow that retries on errors the classifier
 * accepts, maps the response to token data, and rethrows any remaining error after removing stored
 * credentials when RetryPolicy accepts that error.
 */
package o

import com.calmevan.network.http.exceptions.LocalHttpException
import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.RefreshRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

class OAuthTokenRefresher(
    private val refreshApi: RefreshApi,
    private val stringDecoder: StringDecoder,
    private val tokenRepository: TokenRepository,
    private val expiryPolicy: ExpiryPolicy,
    private val credentialStore: CredentialStore,
    private val errorClassifier: ErrorClassifier
) {

    private val mutex = Mutex()

    /**
     * Refreshes the access token if needed.
     * @param force If true, forces a refresh even if the token is still valid.
     */
    suspend fun refreshToken(data: OAuthTokenData, force: Boolean): OAuthTokenData {
        // A missing refresh token fails with a 401 LocalHttpException before the lock is taken, so
        // such callers never wait on the mutex.
        val refreshToken = data.refreshToken
            ?: throw noCredentialsException()

        // Concurrent calls on one instance run one at a time; the validity check uses the caller's
        // own data, not a value reloaded after the lock.
        mutex.withLock {
            // The margin is 5 minutes, or 300000 ms; with force set to true the check is skipped
            // and a refresh always happens.
            if (!force && expiryPolicy.isStillValid(data.expiresAt, 5.minutes.inWholeMilliseconds)) {
                return data
            }

            return refreshWithToken(refreshToken, data.userId)
        }
    }

    private suspend fun refreshWithToken(
        refreshToken: String,
        userId: String?
    ): OAuthTokenData {
        return flow {
            val request = RefreshRequest(
                refreshToken,
                "refresh_token",
                StringDecoder.decodeProduction(
                    arrayOf<Any?>(stringDecoder),
                    -1169175002,
                    1169175002,
                    System.identityHashCode(stringDecoder)
                ) as String
            )
            // first() below takes this single emitted response, which ends collection.
            emit(refreshApi.refresh(request))
        }
            // Retries within RETRY_TIMEOUT_MS for as long as the error classifier allows it.
            .retryIf(
                timeout = RETRY_TIMEOUT_MS,
                onError = { e ->
                    Timber.e(e)
                    errorClassifier.shouldRetry(e)
                }
            )
            .map { response -> tokenRepository.toOAuthTokenData(response, refreshToken) }
            // For errors accepted by RetryPolicy the user's stored credentials are removed; the error is always rethrown.
            .catch { e ->
                if (RetryPolicy.isRetryable(e)) {
                    // Without a userId no credentials are removed and the error is rethrown
                    // unchanged.
                    val id = userId ?: throw e
                    credentialStore.removeCredentials(id)
                    throw e
                }
                throw e
            }
            .first()
    }

    private fun noCredentialsException() = LocalHttpException(
        "No credentials exist for that userId. The user should login again to fetch valid credentials.",
        401
    )

    companion object {
        // Four seconds, which is 4000 ms.
        val RETRY_TIMEOUT_MS: Long = TimeUnit.SECONDS.toMillis(4L)
    }
}
