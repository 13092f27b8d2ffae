/*
 * Retrofit service for email verification: each suspend function sends a GET under auth/email with
 * the address as the email query parameter and returns the parsed response type, so calls must run
 * inside a coroutine.
 */
package o

import com.raltabex.dto.EmailCompleteVerificationResponse
import com.raltabex.dto.EmailSentResponse
import com.raltabex.dto.EmailVerifiedResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative, so the host comes from the Retrofit base URL; completeVerification sends
 * redirect=false unless the caller passes true.
 */
interface EmailVerificationApi {

    // GET auth/email/check_verification?email={email}
    @GET("auth/email/check_verification")
    suspend fun checkVerification(
        @Query("email") email: String
    ): EmailVerifiedResponse

    // GET auth/email/resend_verification?email={email}
    @GET("auth/email/resend_verification")
    suspend fun resendVerification(
        @Query("email") email: String
    ): EmailSentResponse

    // GET auth/email/complete_verification?email={email}&code={code}&redirect={redirect}
    @GET("auth/email/complete_verification")
    suspend fun completeVerification(
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("redirect") redirect: Boolean = false
    ): EmailCompleteVerificationResponse
}
