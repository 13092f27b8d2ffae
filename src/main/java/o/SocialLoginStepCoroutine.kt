/*
 * Performs one social-login step: it builds a login step from the user's email and social options
 * from the outcome's value, runs them on the view model's authentication flow, then tells the view
 * model the step completed.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.login.LoginRequest
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginStepCoroutine(
    private val viewModel: LoginViewModel,
    private val user: RaltabexUser,
    private val typeCallback: Outcome<String, Throwable>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val i = 2 % 2
        val i2 = counterB + 103
        counterA = i2 % 128
        val i3 = i2 % 2
        val flow = viewModel.authenticationFlow
        val step: AuthenticationStep = AuthenticationStep.Login(LoginRequest.SocialLogin(user.email))
        val options = AuthenticationStep.Login.Options.Social(
            (typeCallback as Outcome.Success<*>).value as String
        )
        flow.perform(step, options)
        viewModel.onLoginStepCompleted()
        if (i3 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
