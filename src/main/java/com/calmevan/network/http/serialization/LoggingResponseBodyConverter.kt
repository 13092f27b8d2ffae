/*
 * Delegates response body parsing to the wrapped converter. The result, null included, passes
 * through unchanged, and any exception is reported and then rethrown.
 */
package com.calmevan.network.http.serialization

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class LoggingResponseBodyConverter<T>(
    private val other: Converter<ResponseBody, T>,
    private val logger: FailedSerializationLogger
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        return try {
            other.convert(value)
        } catch (exception: Exception) {
            logger.onFailed(exception)
            throw exception
        }
    }
}
