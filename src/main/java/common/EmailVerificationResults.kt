/*
 * Maps a failed network call to an email verification result. Each entry point on Throwable checks
 * for one exception type. A parsed error is mapped by its status and error code. A raw HTTP error
 * is mapped by a 403 code and a scan of its error body. Every other case yields
 * NoVerificationRequired.
 */
package common

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.HttpException

fun Throwable.verificationResultOf(): EmailVerificationResult =
    if (this is ParsedHttpException) {
        parsedVerificationResultOf()
    } else {
        EmailVerificationResult.NoVerificationRequired
    }

fun Throwable.httpVerificationResultOf(): EmailVerificationResult =
    if (this is HttpException) {
        httpExceptionResult()
    } else {
        EmailVerificationResult.NoVerificationRequired
    }

/**
 * Only a 401 status with a non-null error code reaches getFromErrorCode. A missing errorResponse
 * gives a null status, which is not 401, so it falls through.
 */
fun ParsedHttpException.parsedVerificationResultOf(): EmailVerificationResult =
    if (errorResponse?.status == HTTP_UNAUTHORIZED) {
        val errorCode = errorResponse?.errorCode
        if (errorCode != null) {
            EmailVerificationResult.getFromErrorCode(errorCode)
        } else {
            EmailVerificationResult.NoVerificationRequired
        }
    } else {
        EmailVerificationResult.NoVerificationRequired
    }

fun HttpException.httpExceptionResult(): EmailVerificationResult =
    if (response()?.code() == HTTP_FORBIDDEN) {
        // The code is matched as decimal text standing on its own, so its digits inside a longer
        // number or word do not count as a match.
        val errorCode = EmailVerificationError.Login.errorCode
        val errorCodePattern = Regex("(?<![\\w.])" + Regex.escape(errorCode.toString()) + "(?![\\w.])")
        // The raw error body is searched for the login error code.
        if (response()?.errorBody()?.string()
                ?.let { errorCodePattern.containsMatchIn(it) } == true
        ) {
            EmailVerificationResult.getFromErrorCode(errorCode)
        } else {
            EmailVerificationResult.NoVerificationRequired
        }
    } else {
        EmailVerificationResult.NoVerificationRequired
    }
