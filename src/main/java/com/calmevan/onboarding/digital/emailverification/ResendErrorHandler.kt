/*
 * Error callback that schedules the email-resend error message when the view model's last error
 * counts as ignorable, then clears loading.
 */
package com.calmevan.onboarding.digital.emailverification

import common.ErrorFilter
import common.R

private class ResendErrorHandler(
    private val viewModel: EmailVerificationFragmentViewModel
) : (Throwable, Throwable) -> Unit {
    override fun invoke(param: Throwable, cause: Throwable): Unit {
        handle(param, cause)
    }

    fun handle(param: Throwable, cause: Throwable) {
        if (ErrorFilter.isIgnorable(viewModel.lastError)) {
            viewModel.messages.schedule(R.string.email_verification_email_resend_error)
        }

        // Runs whether or not a message was scheduled.
        viewModel.loading.value = false
    }
}
