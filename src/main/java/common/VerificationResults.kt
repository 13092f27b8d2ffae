/*
 * Turns a failed network call into an EmailVerificationResult. A parsed error with status 401 maps
 * its error code, and a raw HTTP 403 whose body names the login error code maps that code.
 * Anything else means no verification is needed.
 */
package common

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import retrofit2.HttpException

/**
 * Any other throwable falls back to NoVerificationRequired.
 */
fun Throwable.toParsedVerificationResult() = when (this) {
    is ParsedHttpException -> parsedVerificationResult
    else -> EmailVerificationResult.NoVerificationRequired
}

fun Throwable.toHttpVerificationResult() = when (this) {
    is HttpException -> httpVerificationResult
    else -> EmailVerificationResult.NoVerificationRequired
}

val ParsedHttpException.parsedVerificationResult
    get() = when (errorResponse?.status) {
        // A 401 with no error code also falls back to NoVerificationRequired.
        401 ->
            errorResponse?.errorCode?.let { EmailVerificationResult.getFromErrorCode(it) }
                ?: EmailVerificationResult.NoVerificationRequired
        else -> EmailVerificationResult.NoVerificationRequired
    }

val HttpException.httpVerificationResult
    get() = when (response()?.code()) {
        403 -> {
            val loginErrorCode = EmailVerificationError.Login.errorCode
            // The code counts only as decimal text standing on its own, not inside a longer number or word.
            val loginErrorCodePattern = Regex("(?<![\\w.])" + Regex.escape(loginErrorCode.toString()) + "(?![\\w.])")

            val verificationError =
                if (response()?.errorBody()?.string()?.let { loginErrorCodePattern.containsMatchIn(it) } == true) {
                    EmailVerificationResult.getFromErrorCode(loginErrorCode)
                } else {
                    EmailVerificationResult.NoVerificationRequired
                }

            verificationError
        }

        else -> EmailVerificationResult.NoVerificationRequired
    }
