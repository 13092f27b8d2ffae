package com.calmevan.onboarding.digital

/**
 * The result of looking up a user's email verification during onboarding: a Success carries the
 * verification state that the landing screen hands on; a Failure carries the error the lookup
 * ended with. The landing flows pass on only Success values.
 */
sealed class VerificationResult {
    data class Success(val state: VerificationState) : VerificationResult()

    data class Failure(val error: Throwable) : VerificationResult()
}
