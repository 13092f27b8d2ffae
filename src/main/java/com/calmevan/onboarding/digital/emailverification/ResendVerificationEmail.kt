/*
 * Resending only delegates to the view model's onEmailSent handler.
 */
package com.calmevan.onboarding.digital.emailverification

private suspend fun EmailVerificationFragmentViewModel.resendVerificationEmail() {
    onEmailSent()
}
