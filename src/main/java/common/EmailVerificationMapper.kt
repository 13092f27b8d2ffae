package common

import com.calmevan.onboarding.digital.dto.EmailVerificationResult

/**
 * Maps a failed sign-in or registration call to an email verification result: a sign-in is
 * refused with a 403 whose body names the login code, a registration with a parsed 401 and its
 * error code (see EmailVerificationResults.kt).
 */
object EmailVerificationMapper {

    fun fromLoginError(error: Throwable): EmailVerificationResult = error.httpVerificationResultOf()

    fun fromRegistrationError(error: Throwable): EmailVerificationResult = error.verificationResultOf()
}

/** The same mapper, under the name that other callers import. */
typealias EmailVerificationErrorMapper = EmailVerificationMapper
