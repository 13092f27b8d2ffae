/*
 * Reacts to a failed send by showing the resend error only when the user asked for a resend.
 */
package com.calmevan.onboarding.digital.emailverification

import common.Booleans
import common.R

internal class ErrorHandler(private val model: EmailVerificationFragmentViewModel) : (Throwable, Throwable) -> Unit {
    override fun invoke(p1: Throwable, p2: Throwable) {
        if (Booleans.isTrue(model.userRequestedResend)) model.errorMessages.show(R.string.email_verification_email_resend_error)
        // Runs whether or not the message was shown, so this handler always clears the in-progress
        // flag.
        model.resendInProgress.value = false
    }
}
