package o

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.network.http.serialization.JsonHelper
import javax.inject.Inject

/**
 * Maps a [Throwable] to a [ParsedHttpException], or to null when it cannot be mapped.
 */
class ParsedHttpExceptionMapper @Inject constructor(private val jsonHelper: JsonHelper) {

    /**
     * Returns null for any failure that is not an HTTP error.
     */
    fun map(failure: Throwable) = when (failure) {
        is ParsedHttpException -> failure

        is retrofit2.HttpException -> {
            // A null response() gives null as well.
            failure.response()?.let { ParsedHttpException(it, jsonHelper) }
        }

        else -> null
    }
}
