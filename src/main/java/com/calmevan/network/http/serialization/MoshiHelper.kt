/*
 * Wraps a Moshi instance so that each serialize and deserialize call builds an adapter for the
 * requested type, and any exception is reported to the failure logger and then rethrown unchanged.
 * The same logger is wired into a Retrofit converter factory built from this Moshi, which is
 * exposed through converterFactory. Every deserializing method except deserializeNullable asserts
 * a non-null result, so a JSON null input throws NullPointerException, and that exception is
 * logged as well.
 */
package com.calmevan.network.http.serialization

import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.ReplaceWith
import okio.buffer
import okio.source
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class MoshiHelper(
    private val moshi: Moshi,
    private val failedSerializationLogger: FailedSerializationLogger
) : JsonHelper {

    /**
     * Built once at construction, so every read of converterFactory returns this same wrapped
     * instance.
     */
    private val loggingConverterFactory: Converter.Factory = LoggingMoshiConverterFactory(
        MoshiConverterFactory.create(moshi),
        failedSerializationLogger
    )

    @Deprecated("Use deserialize() instead.")
    override fun <T> deserializeNullable(json: String, type: Class<T>): T? {
        // Unlike the other readers, a JSON null input returns null here instead of throwing.
        return try {
            moshi.adapter(type).fromJson(json)
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    override fun <T> deserialize(json: String, type: Class<T>): T {
        return try {
            // The non-null assertion sits inside the try, so the NullPointerException for a null
            // result reaches the logger like any parse error.
            moshi.adapter(type).fromJson(json)!!
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    @Throws(IOException::class)
    fun <T> deserialize(json: String, type: ParameterizedType): T {
        return try {
            // The adapter is cast to T unchecked. If the given type does not match T, the
            // ClassCastException appears at the caller's use of the result, outside this try, and
            // is not logged.
            moshi.adapter<T>(type).fromJson(json)!!
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    @Deprecated(
        "Serializing to an object to empty string is not valid JSON. Use serialize() extension function instead.",
        ReplaceWith(
            "this.serializePossibleEmptyString(entity)",
            "com.calmevan.network.http.serialization.serializePossibleEmptyString"
        )
    )
    override fun <T> _serializePossibleEmptyString(entity: T, type: Type): String {
        return try {
            // Any exception, including one raised inside a custom adapter, is logged and then
            // rethrown with its original type.
            moshi.adapter<T>(type).toJson(entity)
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    fun <T> serialize(entity: T, type: ParameterizedType): String {
        return try {
            moshi.adapter<T>(type).toJson(entity)
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    @Deprecated(
        "Use serialize() extension function instead.",
        ReplaceWith("this.serialize(entity)", "com.calmevan.network.http.serialization.serialize")
    )
    override fun <T> _serialize(entity: T, type: Type): String {
        return try {
            moshi.adapter<T>(type).toJson(entity)
        } catch (exception: Exception) {
            // This is the only method that also writes the exception to Timber before notifying
            // the logger.
            Timber.e("failedSerializationLogger, ex: $exception, ${exception.message}")
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    @Deprecated(
        "Use deserialize() extension function instead.",
        ReplaceWith("this.deserialize(json)", "com.calmevan.network.http.serialization.deserialize")
    )
    @Throws(IOException::class)
    override fun <T> _deserialize(json: String, type: Type): T {
        return try {
            moshi.adapter<T>(type).fromJson(json)!!
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    @Deprecated(
        "Use deserialize() extension function instead.",
        ReplaceWith("this.deserialize(json)", "com.calmevan.network.http.serialization.deserialize")
    )
    @Throws(IOException::class)
    override fun <T> _deserialize(inputStream: InputStream, type: Type): T {
        return try {
            // The stream is wrapped in a buffered Okio source so Moshi can read it incrementally
            // instead of requiring a String.
            moshi.adapter<T>(type).fromJson(inputStream.source().buffer())!!
        } catch (exception: Exception) {
            failedSerializationLogger.onFailed(exception)
            throw exception
        }
    }

    override val converterFactory: Converter.Factory
        get() = loggingConverterFactory
}
