/*
 * Loads onboarding data for the current user, trying up to three API calls in turn: a plain load,
 * a resume with the token from the failure, then a load with that token. When a token-based call
 * succeeds, the token is synced to the API. When all calls fail, the token is kept in pendingToken
 * until clearPending syncs and drops it.
 */
package o

class SessionRepository @Injected constructor(
    private val api: SessionApi,
    private val userIds: UserIdProvider,
) {
    private var pendingToken: String? = null

    suspend fun fetchOnboarding(): Outcome {
        // Each fetch starts without a pending token, so one left by an earlier failure is dropped
        // unsynced.
        pendingToken = null
        val userId = userIds.currentUserId()
            ?: error("Current userId is null")
        return when (val result = api.loadOnboarding(userId)) {
            is SessionResult.Success -> Outcome.Success(result.value())
            is SessionResult.Failure -> handleFailure(userId, result.token())
        }
    }

    suspend fun clearPending() {
        val userId = userIds.currentUserId()
        // Sync is skipped when no token is pending or no user is current, but the token is still
        // cleared below.
        if (pendingToken != null && userId != null) {
            syncPending(userId, pendingToken!!)
        }
        pendingToken = null
    }

    // Retries with the token; if that fails too, falls back to requestOnboarding.
    private suspend fun handleFailure(userId: String, token: String?): Outcome {
        return when (val result = safeCall { api.resumeOnboarding(userId, token) }) {
            is SessionResult.Success -> {
                syncPending(userId, token)
                Outcome.Success(result.value())
            }
            is SessionResult.Failure -> requestOnboarding(userId, token)
        }
    }

    private suspend fun requestOnboarding(userId: String, token: String?): Outcome {
        return when (val result = safeCall { api.loadOnboardingWithToken(userId, token) }) {
            is SessionResult.Success -> {
                syncPending(userId, token)
                Outcome.Success(result.value())
            }
            is SessionResult.Failure -> {
                // Only this path leaves a token pending for clearPending.
                pendingToken = token
                Outcome.Failure
            }
        }
    }

    // The sync result is ignored.
    private suspend fun syncPending(userId: String, token: String?) {
        safeCall { api.syncPending(userId, token) }
    }
}
