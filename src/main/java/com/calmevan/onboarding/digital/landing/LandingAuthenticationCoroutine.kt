/*
 * Logs the user in with the string held by a successful outcome and the user's email, then
 * notifies the view model.
 */
package com.calmevan.onboarding.digital.landing

import o.Outcome
import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.RaltabexUser

private class LandingAuthenticationCoroutine(
    private val receiver: LandingFragmentViewModel,
    private val outcome: Outcome<String, Throwable>,
    private val raltabexUser: RaltabexUser
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the outcome is a Success holding a String.
        receiver.authenticationUseCase.authenticate(
            AuthenticationStep.Login(receiver.params),
            AuthenticationStep.Login.Request.Credentials(
                (outcome as Outcome.Success<*>).value as String,
                raltabexUser.email
            )
        )
        receiver.onAuthenticated()
    }
}
