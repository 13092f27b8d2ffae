/*
 * Gets a session for the current user by fetching it directly. On an error it retries with the
 * token carried in that error, first by a refresh and then by a recovery. A token whose recovery
 * also failed is kept in pendingToken, so that clearPendingSession can later remove it for the
 * user.
 */
package o

class SessionTokenRefresher @InjectedConstructor constructor(
    private val authApi: AuthApi,
    private val userIdProvider: UserIdProvider
) {

    private var pendingToken: String? = null

    suspend fun fetchSession(): SessionResult {
        // Any token kept from an earlier failed recovery is forgotten here without being removed.
        pendingToken = null

        // Throws IllegalStateException when no user is current.
        val userId = checkNotNull(userIdProvider.currentUserId()) { "Current userId is null" }
        return when (val sessionResult = authApi.fetchSession(userId)) {
            is ApiResult.Error -> fetchSessionOrRecover(userId, sessionResult.value)
            is ApiResult.Success -> SessionResult.Success(sessionResult.value)
        }
    }

    suspend fun clearPendingSession() {
        val userId = userIdProvider.currentUserId()
        val pendingToken = this.pendingToken
        if (pendingToken != null && userId != null) {
            removeSession(userId, pendingToken)
        }
        // The token is cleared even when userId is null, so it is never removed later.
        this.pendingToken = null
    }

    // Tries a refresh first and falls back to recovering the session if it fails.
    private suspend fun fetchSessionOrRecover(userId: String, pendingToken: String): SessionResult {
        val refreshResult = runOnBackground { authApi.refreshSession(userId, pendingToken) }
        return when (refreshResult) {
            is ApiResult.Error -> recoverSession(userId, pendingToken)
            is ApiResult.Success -> {
                removeSession(userId, pendingToken)
                SessionResult.Success(refreshResult.value)
            }
        }
    }

    private suspend fun removeSession(userId: String, pendingToken: String) {
        runOnBackground {
            authApi.removeSession(userId, pendingToken)
        }
    }

    private suspend fun recoverSession(userId: String, pendingToken: String): SessionResult {
        val recoverResult = runOnBackground { authApi.recoverSession(userId, pendingToken) }
        return when (recoverResult) {
            is ApiResult.Error -> {
                // Only this path keeps the token.
                this.pendingToken = pendingToken
                SessionResult.Missing
            }
            is ApiResult.Success -> {
                removeSession(userId, pendingToken)
                SessionResult.Success(recoverResult.value)
            }
        }
    }
}
