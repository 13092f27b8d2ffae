/*
 * Delegates request body conversion to the wrapped converter, reporting any exception to the
 * logger and then rethrowing it unchanged.
 */
package com.calmevan.network.http.serialization

import java.io.IOException
import okhttp3.RequestBody
import retrofit2.Converter

internal class LoggingRequestBodyConverter<T>(
    private val other: Converter<T, RequestBody>,
    private val logger: FailedSerializationLogger
) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        return try {
            other.convert(value)
        } catch (exception: Exception) {
            // The failure is logged before the rethrow, so the caller still receives the original
            // exception.
            logger.onFailed(exception)
            throw exception
        }
    }
}
