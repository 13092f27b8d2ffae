package o

import com.raltabex.dto.auth.LoginResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

// Runs one login at a time; a successful response hands its user id to the user store.
internal suspend fun AuthManager.login(manager: String, str: String): Outcome<LoginResponse, Throwable> {
    val mutex: Mutex = AuthManager.getLoginMutex(this)
    mutex.lock(null)
    try {
        val anIntent: Outcome<LoginResponse, Throwable> = try {
            // Only the first emitted response is used; an empty flow throws and becomes an Error.
            Outcome.Success(AuthManager.getLoginApi(this).login(manager, str).first())
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
        return anIntent.onSuccess { _, response: LoginResponse ->
            val userId = response.userId
            if (userId != null) {
                AuthManager.getUserStore(this).write(userId)
            }
        }
    } finally {
        // Runs even if the store write throws, so later logins never wait forever.
        mutex.unlock(null)
    }
}
