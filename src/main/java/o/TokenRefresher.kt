/*
 * Runs a timed background token refresh and passes refresh calls, change streams and error logging
 * to the auth repository. startRefresh gives the timer a block that reads the session token, stops
 * refreshing when there is none, skips tokens still valid, and otherwise forces a refresh, saving
 * the success or failure to token storage. Collecting changes() stops the timer on each auth
 * change.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TokenRefresher(
    private val sessionStore: SessionStore,
    private val authRepository: AuthRepository,
    private val timer: RefreshTimer,
    private val scope: CoroutineScope,
    private val expiryChecker: ExpiryChecker,
    private val tokenStorage: TokenStorage
) : RefreshController {
    override suspend fun refreshToken(force: Boolean): TokenResult {
        return authRepository.refresh(force)
    }

    override fun changes(): Flow<AuthChange> {
        // onEach is lazy, so the timer stops only while someone collects the returned flow.
        return authRepository.changes().onEach { stopRefresh() }
    }

    override fun logError(msg: String, throwable: Throwable) {
        authRepository.logError(msg, throwable)
    }

    override fun startRefresh() {
        Timber.i("Started background token refresh")
        // The flow returned by the timer does nothing until launchIn below starts it in scope.
        timer.schedule(30_000, false) {
            val tokenData = sessionStore.currentToken()
            // A missing token stops the timer instead of retrying without a session.
            if (tokenData == null) {
                stopRefresh()
                Timber.e("No access token found. Please login or switch to an active user.")
                return@schedule
            }
            // No refresh needed while the checker accepts the expiry with a five minute margin
            if (expiryChecker.isValid(tokenData.expiresAt, 300_000L)) {
                return@schedule
            }
            // Clears the entry under the timer tag before refreshing; both branches below save
            // under that same tag.
            tokenStorage.clear("Background_Refresh_Token_Timer")
            try {
                // Forces the refresh, since the expiry check above has already decided one is due.
                val result = refreshToken(true)
                Timber.d("Successful background token refresh")
                tokenStorage.save(
                    "Background_Refresh_Token",
                    result.accessToken(),
                    "Background_Refresh_Token_Timer"
                )
            } catch (e: Exception) {
                Timber.e(e)
                // The failure is saved with the token's userId and not rethrown, so the exception
                // never leaves the scheduled block.
                tokenStorage.save(
                    "Background_Refresh_Token",
                    e,
                    tokenData.userId,
                    "Background_Refresh_Token_Timer"
                )
            }
        }.launchIn(scope)
    }

    override fun stopRefresh() {
        timer.stop()
        Timber.i("Stopped background token refresh")
    }
}
