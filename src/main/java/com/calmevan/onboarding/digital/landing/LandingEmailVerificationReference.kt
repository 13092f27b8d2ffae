/*
 * Forwards email verification states unchanged to the view model's own handler.
 */
package com.calmevan.onboarding.digital.landing

import app.VerificationState

private class LandingEmailVerificationReference(
    private val receiver: LandingFragmentViewModel
) {
    suspend fun handleEmailVerificationState(state: VerificationState) {
        receiver.handleEmailVerificationState(state)
    }
}
