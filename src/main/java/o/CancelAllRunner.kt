package o

import com.raltabex.dto.User

// Resolves the user for the key in the session, fetching it through the given call
class CancelAllRunner(
    private val userSession: UserSession,
    private val key: String,
    private val fetchUser: suspend () -> User,
) {
    suspend fun run() {
        // fetchUser runs only if the session invokes this lambda, never directly here.
        userSession.resolveUser(key) { fetchUser() }
    }
}
