/*
 * Handles a failed login by logging it and asking the mapper whether the error means email
 * verification is needed.
 */
package com.calmevan.onboarding.digital.createaccount

import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import common.EmailVerificationErrorMapper
import timber.log.Timber

internal class LoginErrorHandler(private val model: CreateAccountFragmentViewModel) {
  suspend operator fun invoke(e: Throwable) {
    Timber.d("CreateAccountFragment : loginUser : ERROR -> $e")
    when (val result = EmailVerificationErrorMapper.fromLoginError(e)) {
      is EmailVerificationResult.VerificationRequired -> model.showVerification(result)
      // Otherwise the original throwable, not the mapped result, is passed on.
      EmailVerificationResult.NoVerificationRequired -> model.onError(e)
    }
  }
}
