/*
 * Verifies the user, tracks account creation when the user has no username, then hands a success
 * to onSuccess on the IO dispatcher or reports a failure.
 */
package com.calmevan.onboarding.digital.landing

import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.withContext
import com.calmevan.onboarding.digital.VerificationOutcome
import com.calmevan.onboarding.digital.map

internal suspend fun LandingFragmentViewModel.handleUserVerification(user: RaltabexUser) {
    // The outcome's payload is mapped to Unit, so only its Success or Failure shape matters below.
    val verificationOutcome = repository.verifyUser(user).map { Unit }

    // This tracking runs before the outcome is checked, so it happens whether verification
    // succeeds or fails.
    if (user.username.isNullOrEmpty()) {
        tracker.trackAccountCreation(user.accountCreationMethod)
    }

    when (verificationOutcome) {
        is VerificationOutcome.Success -> withContext(dispatchers.io) {
            onSuccess(verificationOutcome, user)
        }
        is VerificationOutcome.Failure -> {
            // The error goes to the error handler with errorContext before onVerificationFailed
            // runs.
            errorHandler.handleError(verificationOutcome.error, errorContext)
            onVerificationFailed()
        }
        else -> {
            /* Do Nothing */
        }
    }
}
