/*
 * Declares a Retrofit endpoint that POSTs a ForgotPasswordRequest body to forgot_password and
 * suspends until it returns.
 */
package app

import com.raltabex.dto.ForgotPasswordRequest
import com.raltabex.dto.ForgotPasswordResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordApi {
    @POST("forgot_password")
    suspend fun requestPasswordReset(@Body request: ForgotPasswordRequest): ForgotPasswordResponse
}
