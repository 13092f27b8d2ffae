package shared

import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import o.Outcome

/**
 * Signs in with a new account's email and password to learn whether its email must be verified
 * first; an existing account is checked by a call of its own.
 */
interface EmailVerifier {
    suspend fun verifyNewAccount(email: String, password: String): Outcome<Response, Throwable>

    suspend fun verifyExistingAccount(email: String, password: String): Outcome<Response, Throwable>

    /** The answer of a check: the server's error code, or null when sign-in succeeded. */
    data class Response(val errorCode: Int?) {
        fun toEmailVerificationResult(): EmailVerificationResult =
            errorCode?.let { EmailVerificationResult.getFromErrorCode(it) } ?: EmailVerificationResult.NoVerificationRequired
    }
}
