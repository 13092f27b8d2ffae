/*
 * Refreshes the stored OAuth token through the token service and saves the result under the user
 * id it returns. On a failure the error is always rethrown, but HTTP auth errors may first clear
 * the cached user's session and publish a TokenEvent on events. emitEvent lets other code publish
 * events without suspending.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AuthTokenRefresher(
    private val tokenStore: TokenStore,
    private val tokenService: TokenService,
    private val expiryChecker: ExpiryChecker,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider
) {
    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and
     * events sent with no collector are lost.
     */
    private val mutableEvents = MutableSharedFlow<TokenEvent>()
    val events: Flow<TokenEvent> = mutableEvents

    fun emitEvent(userId: String, error: Throwable) {
        scope.launch(dispatchers.io()) {
            mutableEvents.emit(TokenEvent(userId, error))
        }
    }

    suspend fun refreshUserId(forceRefresh: Boolean): UserIdResult {
        val currentToken = tokenStore.currentToken()
            ?: throw IllegalStateException("No active refresh token found. Please login or switch to an active user.")
        // Save errors and a missing userId are caught here too, but as they are not HttpException
        // they are only rethrown.
        return try {
            val result = tokenService.refresh(currentToken, forceRefresh)
            val resultUserId = result.userId ?: throw IllegalStateException("Invalid userId")
            tokenStore.save(resultUserId, result)
            UserIdResult(resultUserId)
        } catch (e: Exception) {
            handleFailure(currentToken, e)
            throw e
        }
    }

    private suspend fun handleFailure(token: OAuthTokenData, error: Exception) {
        // Only 400, 401 and 403 continue; a 500 returns at once.
        if (!isAuthError(error)) return
        val accessTokenExpiry = token.expiresAt
        val cachedUserId = tokenStore.userId() ?: return
        // The session is cleared only when hasExpired returns false for expiresAt with the 300000
        // ms threshold.
        if (!expiryChecker.hasExpired(accessTokenExpiry, REFRESH_TOKEN_EXPIRY_THRESHOLD)) {
            handleExpiredSession(cachedUserId, error)
        }
    }

    private suspend fun handleExpiredSession(userIdToClear: String, error: Exception) {
        Timber.i("Refresh and Access Tokens Expired")
        tokenStore.clearSession(userIdToClear)
        mutableEvents.emit(TokenEvent(userIdToClear, error))
    }

    private fun isAuthError(e: Exception): Boolean {
        return e is HttpException && (e.code() == 400 || e.code() == 401 || e.code() == 403)
    }

    private companion object {
        // Five minutes, in milliseconds.
        const val REFRESH_TOKEN_EXPIRY_THRESHOLD = 300000L
    }
}
