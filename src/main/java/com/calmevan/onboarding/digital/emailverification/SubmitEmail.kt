/*
 * Passes a verification step for the current params, plus the entered email, to the use case
 * factory.
 */
package com.calmevan.onboarding.digital.emailverification

import com.calmevan.onboarding.digital.AuthenticationStep

private suspend fun EmailVerificationFragmentViewModel.submitEmail(email: String) {
    useCaseFactory.invoke(
        AuthenticationStep.Verification(params),
        AuthenticationStep.Verification.Email(email)
    )
}
