/*
 * Refreshes a held UserSession using a stored value, which may be null.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UserSessionRefresher(private val userSession: UserSession, private val value: String?) {

    suspend fun refresh(scope: CoroutineScope) {
        userSession.refresh(value)
    }
}
