/*
 * Creates the account; only if that returns, tracks an email sign-up.
 */
package com.calmevan.onboarding.digital.createaccount

private suspend fun sendEmailVerification(model: CreateAccountFragmentViewModel) {
    model.createAccount()
    model.analytics.trackSignUp(
        "Email"
    )
}
