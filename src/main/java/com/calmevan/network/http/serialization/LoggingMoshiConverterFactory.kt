/*
 * Wraps each Moshi converter in a logging converter, so conversion failures are reported to the
 * logger and then rethrown. Failures while looking up a converter are also reported and rethrown.
 */
package com.calmevan.network.http.serialization

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A [Converter.Factory] that will attempt to log any Exceptions that happen during any JSON
 * serialization or deserialization operations
 */
class LoggingMoshiConverterFactory(
    private val moshiConverterFactory: MoshiConverterFactory,
    private val failedSerializationLogger: FailedSerializationLogger
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return try {
            // The Moshi converter is wrapped, not replaced, so its conversion stays the same. The
            // cast only adapts the generic type for the wrapper.
            LoggingRequestBodyConverter(
                moshiConverterFactory.requestBodyConverter(
                    type,
                    parameterAnnotations,
                    methodAnnotations,
                    retrofit
                ) as Converter<Any?, RequestBody>,
                failedSerializationLogger
            )
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            // Rethrowing after logging leaves Retrofit to handle the failure as it would without
            // this factory. The logger only observes the failure.
            throw exception
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return try {
            // Responses are wrapped in the same way, so body parsing failures reach the logger
            // before they propagate to the caller.
            LoggingResponseBodyConverter(
                moshiConverterFactory.responseBodyConverter(type, annotations, retrofit) as Converter<ResponseBody, Any?>,
                failedSerializationLogger
            )
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }
}
