package o

import com.raltabex.dto.EmailSentResponse
import com.raltabex.dto.EmailVerifiedResponse

/**
 * The server calls behind email verification.
 */
interface EmailApi {
    /** Asks the server to send a verification email to [email]. */
    suspend fun sendEmail(email: String): EmailSentResponse

    /** Asks the server whether [email] has been verified. */
    suspend fun verifyEmail(email: String): EmailVerifiedResponse
}
