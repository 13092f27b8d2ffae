package o

import kotlinx.coroutines.flow.firstOrNull
import o.UserSession as UserSessionProvider
import timber.log.Timber

/**
 * Resolves the user whose workouts can be synced.
 */
class WebpAnimationBackend
/**
 * Initializes a new instance of the [WebpAnimationBackend] class.
 *
 * @param userProvider The provider for user session information.
 * @param syncSource   The source for syncing a user's workouts.
 */ @InjectConstructor constructor(
    private val userProvider: UserSessionProvider,
    private val syncSource: WorkoutSyncSource
) {
    /**
     * Returns the id of the current user if its workouts can be synced. When no user id is
     * reported by [WorkoutSyncSource.cancel], the user is activated first.
     *
     * Failures are logged and yield null: no current user, a user id mismatch, or an
     * activation that failed or produced nothing.
     *
     * @return The userId of the user to sync, or null.
     */
    suspend fun resolveSyncUserId(): String? {
        val userId = userProvider.currentUserId()

        // Ensure we have a user to sync
        if (userId == null) {
            Timber.e("Unable to find user, cannot sync workouts.")
            return null
        }

        // A reported id settles the result at once and skips activation: it must equal the current
        // user id.
        syncSource.cancel()?.let { syncingForId ->
            return if (syncingForId == userId) {
                userId
            } else {
                Timber.e("User id mismatch, cannot sync workouts.")
                null
            }
        }

        // Ensure any initial activation has been completed
        val activation = try {
            // Only the first emission is awaited. A flow that completes empty, or throws, gives
            // null.
            syncSource.cancelAll(userId).firstOrNull()
        } catch (e: Exception) {
            Timber.e("Unable to activate user: ${e.message}")
            null
        }
        // A null activation means the user cannot be synced.
        activation ?: run {
            Timber.e("Failed to activate user, cannot sync workouts.")
            return null
        }

        return userId
    }
}
