/*
 * Refreshes the stored token to resolve the current user id, and broadcasts auth failures to
 * listeners. currentUserId reads the active token from tokenStore, refreshes it through refresher,
 * saves the result under its user id and returns that id. On failure, an HTTP 400, 401 or 403 can
 * clear the active user's session and emit an AuthEvent before the exception is rethrown.
 * postEvent emits on the same shared flow.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AuthTokenManager(
    private val tokenStore: TokenStore,
    private val refresher: TokenRefresher,
    private val expiryChecker: ExpiryChecker,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider
) {

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit suspends
     * until every current collector takes it.
     */
    private val events = MutableSharedFlow<AuthEvent>()

    fun getAuthEvents(): Flow<AuthEvent> = events

    fun postEvent(userId: String, exception: Throwable) {
        // Launching in scope keeps postEvent non-suspending while emit waits on collectors.
        scope.launch(dispatchers.context()) {
            events.emit(AuthEvent(userId, exception))
        }
    }

    suspend fun currentUserId(checkFreshToken: Boolean): UserIdResult {
        val activeToken = tokenStore.currentToken()
        if (activeToken == null) {
            throw IllegalStateException("No active refresh token found. Please login or switch to an active user.")
        }

        try {
            val fresh = refresher.refresh(activeToken, checkFreshToken)
            // A missing userId throws IllegalStateException, which the catch below still handles.
            val freshUserId = fresh.userId ?: error("Invalid userId")

            tokenStore.save(freshUserId, fresh)
            return UserIdResult(freshUserId)
        } catch (exception: Exception) {
            handleRefreshFailure(activeToken, exception)
            // Rethrown so callers see the original error even after the session is cleared.
            throw exception
        }
    }

    private suspend fun handleRefreshFailure(activeToken: OAuthTokenData, exception: Exception) {
        if (isUnauthorized(exception)) {
            val refreshTokenExpiry = activeToken.expiresAt
            val userId = tokenStore.activeUserId()
            // Both an active user id and a false isExpiredWithin result for the old token's
            // expiresAt are required.
            if (userId != null && !expiryChecker.isExpiredWithin(
                    refreshTokenExpiry,
                    GRACE_PERIOD_IN_MILLI
                )
            ) {
                notifyAuthFailure(userId, exception)
            }
        }
    }

    private suspend fun notifyAuthFailure(userId: String, exception: Exception) {
        Timber.i("Refresh and Access Tokens Expired")
        tokenStore.clearSession(userId)
        events.emit(AuthEvent(userId, exception))
    }

    private fun isUnauthorized(exception: Exception): Boolean {
        // A non-HTTP exception gives a null code and falls through to false.
        val httpException = exception as? HttpException
        return when (httpException?.code()) {
            400, 401, 403 -> true
            else -> false
        }
    }

    companion object {
        private const val GRACE_PERIOD_IN_MILLI: Long = 300_000L // 5 Minutes
    }
}
