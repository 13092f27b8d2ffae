/*
 * Logs a failed registration and hands it to the model: errors the mapper marks as needing email
 * verification go to the verification handler, the rest to the generic one.
 */
package com.calmevan.onboarding.digital.createaccount

import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import common.EmailVerificationMapper
import timber.log.Timber

private suspend fun registerUser(model: CreateAccountFragmentViewModel, error: Throwable) {
    Timber.d("CreateAccountFragment : registerUser : ERROR -> $error")
    when (val verificationResult = EmailVerificationMapper.fromRegistrationError(error)) {
        is EmailVerificationResult.VerificationRequired ->
            model.handleVerificationRequired(verificationResult)
        EmailVerificationResult.NoVerificationRequired -> {
            model.handleError(error)
        }
    }
}
