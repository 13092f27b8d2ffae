/*
 * Sends the given email through the view model's auth service as a default authentication step.
 */
package com.calmevan.onboarding.digital.emailverification

import com.calmevan.onboarding.digital.AuthenticationStep

internal class SendVerificationEmail(
    private val model: EmailVerificationFragmentViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(email: String) {
        // The step is built from the view model's params, while the request carries the passed
        // email.
        model.authService().values(
            AuthenticationStep.Default(model.params),
            AuthenticationStep.Default.Request(email)
        )
    }
}
