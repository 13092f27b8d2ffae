/*
 * Observes login response changes and forwards the new userId to the user tracker, ignoring prev.
 */
package o

import com.raltabex.dto.auth.LoginResponse

class UserIdObserver(private val analytics: UserSessionHandler) : (LoginResponse, LoginResponse) -> Unit {
    override fun invoke(
        prev: LoginResponse,
        next: LoginResponse
    ) {
        // A null userId leaves the tracker untouched.
        next.userId?.let {
            analytics.userTracker.setUserId(it)
        }
    }
}
