/*
 * Logs a user in with a social token. It builds a login request from the user's email, takes the
 * token out of the outcome, authenticates through the coordinator's authenticator, and then
 * notifies the coordinator.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.login.LoginRequest
import com.raltabex.dto.RaltabexUser

internal class SocialLoginCoroutine(
    private val coordinator: SocialLoginCoordinator,
    private val user: RaltabexUser,
    private val tokenResult: Outcome<String, Throwable>,
) {
    suspend fun run() {
        val loginService = coordinator.authenticator
        val request = AuthenticationStep.Login(LoginRequest.SocialLogin(user.email))
        // The token result is expected to be a success at this point
        val socialToken = AuthenticationStep.Login.Credential.SocialToken((tokenResult as Outcome.Success<String>).value)
        loginService.authenticate(request, socialToken)
        // If authenticate throws, this line is never reached, so the coordinator only hears about
        // logins that completed.
        coordinator.onLoggedIn()
    }
}
