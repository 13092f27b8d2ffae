/*
 * Extension properties that sort a Throwable by HTTP status. They read code() from Retrofit's
 * HttpException or statusCode from LocalHttpException. Any other throwable gives false, or gives
 * null for errorCode. hasErrorCode3330 instead reads the application error code from the parsed
 * error response of a ParsedHttpException.
 */
package o

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.network.http.exceptions.LocalHttpException
import retrofit2.HttpException

val Throwable.isRateLimited: Boolean
    get() {
        return when (this) {
            is HttpException -> {
                code() == 429
            }
            is LocalHttpException -> {
                statusCode == 429
            }
            else -> false
        }
    }

val Throwable.isForbidden: Boolean
    get() {
        return when (this) {
            is HttpException -> {
                code() == 403
            }
            is LocalHttpException -> {
                statusCode == 403
            }
            else -> false
        }
    }

val Throwable.isUnauthorized: Boolean
    get() {
        return when (this) {
            is HttpException -> {
                code() == 401
            }
            is LocalHttpException -> {
                statusCode == 401
            }
            else -> false
        }
    }

val Throwable.isBadRequest: Boolean
    get() {
        return when (this) {
            is HttpException -> {
                code() == 400
            }
            is LocalHttpException -> {
                statusCode == 400
            }
            else -> false
        }
    }

val Throwable.isNotFound: Boolean
    get() {
        return when (this) {
            is HttpException -> {
                code() == 404
            }
            is LocalHttpException -> {
                statusCode == 404
            }
            else -> false
        }
    }

val Throwable.hasErrorCode3330: Boolean
    get() {
        // A throwable that is not a ParsedHttpException, or one with no errorResponse, makes the
        // chain null, and null == 3330 is false.
        return (this as? ParsedHttpException)
            ?.errorResponse
            ?.errorCode == 3330
    }

/**
 * This returns the raw status, such as 429, so callers can handle codes that have no predicate.
 * null means the throwable carries no HTTP status.
 */
val Throwable.errorCode: Int?
    get() = when (this) {
        is HttpException -> code()
        is LocalHttpException -> statusCode
        else -> null
    }
