/*
 * Logs the current user out while holding the AuthManager mutex. Local data is cleared first, then
 * the server logout is awaited, then stored user ids are pruned.
 */
package auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AuthManagerLogout(
    private val action: AuthManager,
    private val session: AuthManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Holding action.mutex stops this sequence from interleaving with any other code that
        // locks the same mutex.
        action.mutex.withLock {
            // Cleanup steps run in order before the server logout
            session.userDataCleaner.clear()
            session.cacheCleaner.clear()
            session.analytics.reset()
            session.sessionStore.clear()
            session.sessionStore.reset()

            val currentUserId = session.userRepository.currentUserId()
            currentUserId?.let {
                val logoutResultFlow = session.logoutApi.logout(currentUserId)
                // Only the first emission is awaited, and its value is discarded. Pruning then
                // goes ahead whatever the server returns.
                logoutResultFlow.firstOrNull()
            }

            // With more than one stored user only the current one is removed
            if (session.userRepository.userIds().size > 1) {
                // The current id is read again here. If it is null, no user id is removed.
                session.userRepository.currentUserId()?.let {
                    Timber.tag("AUTH_TAG").d("logout - clearUserId")
                    session.userRepository.clearUserId(it)
                }
            } else {
                Timber.tag("AUTH_TAG").d("logout - clearAll")
                session.userRepository.clearAll()
            }
        }
    }
}
