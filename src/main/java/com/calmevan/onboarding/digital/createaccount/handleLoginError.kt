/*
 * Logs a failed login, then passes it to the model through the handler chosen by mapping the error
 * for email verification.
 */
package com.calmevan.onboarding.digital.createaccount

import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import common.EmailVerificationMapper
import timber.log.Timber

private suspend fun handleLoginError(model: CreateAccountFragmentViewModel, error: Throwable) {
    Timber.d("CreateAccountFragment : loginUser : ERROR -> $error")
    when (val verificationResult = EmailVerificationMapper.fromLoginError(error)) {
        is EmailVerificationResult.VerificationRequired -> model.handleVerificationRequired(verificationResult)
        // Here the original error, not the mapped result, reaches the model.
        EmailVerificationResult.NoVerificationRequired -> model.handleError(error)
    }
}
