package com.calmevan.onboarding.digital.dto

/** Whether a failed sign-in or registration call asks for the email to be verified. */
sealed class EmailVerificationResult {

    data class VerificationRequired(val error: EmailVerificationError) : EmailVerificationResult()

    object NoVerificationRequired : EmailVerificationResult()

    companion object {
        /** A code that names no [EmailVerificationError] asks for no verification. */
        fun getFromErrorCode(errorCode: Int): EmailVerificationResult =
            EmailVerificationError.entries.firstOrNull { it.errorCode == errorCode }
                ?.let { VerificationRequired(it) }
                ?: NoVerificationRequired
    }
}
