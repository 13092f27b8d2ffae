/*
 * Handles a failed registration like a login error, but maps it with the registration-specific
 * mapper.
 */
package com.calmevan.onboarding.digital.createaccount

import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import common.EmailVerificationErrorMapper
import timber.log.Timber

internal class RegisterUserErrorHandler(private val model: CreateAccountFragmentViewModel) {
  suspend operator fun invoke(e: Throwable) {
    Timber.d("CreateAccountFragment : registerUser : ERROR -> $e")
    // A verification result goes to showVerification; any other outcome hands the raw throwable to
    // onError.
    when (val result = EmailVerificationErrorMapper.fromRegistrationError(e)) {
      is EmailVerificationResult.VerificationRequired -> model.showVerification(result)
      EmailVerificationResult.NoVerificationRequired -> model.onError(e)
    }
  }
}
