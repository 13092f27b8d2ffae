/*
 * Converts between JSON and objects through one Jackson ObjectMapper, which also builds the
 * Retrofit converter factory, so HTTP bodies and direct calls share its settings. Parsing accepts
 * a String or InputStream with a Class, a reflective Type or a TypeReference. The TypeReference
 * overloads never read their Type argument. Strict methods let Jackson exceptions reach the
 * caller, while deserializeNullable and _serializePossibleEmptyString log through Timber and
 * return null or an empty String instead.
 */
package com.calmevan.network.http.serialization

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory
import timber.log.Timber

/**
 * Interacts with Jackson to handle converting JSON String to Object
 */
class JacksonHelper @Inject constructor() : JsonHelper {

    /**
     * Created once per helper and reused by every method here and by converterFactory.
     */
    private val objectMapper = ObjectMapperCreator.create()

    override val converterFactory: Converter.Factory = JacksonConverterFactory.create(objectMapper)

    /**
     * Throws exception
     */
    override fun <T> deserialize(json: String, clazz: Class<T>): T =
        objectMapper.readValue(json, clazz)

    /**
     * Throws exception
     */
    @Throws(IOException::class)
    override fun <T> _deserialize(json: String, type: Type): T? =
        objectMapper.readValue(json, objectMapper.typeFactory.constructType(type))

    @Throws(IOException::class)
    override fun <T> _deserialize(stream: InputStream, type: Type): T? =
        objectMapper.readValue(stream, objectMapper.typeFactory.constructType(type))

    /**
     * Throws exception
     */
    @Throws(JsonProcessingException::class)
    fun <T> _deserialize(
        json: String,
        typeReference: TypeReference<T>,
        type: Type
    ): T =
        objectMapper.readValue(json, typeReference)

    /**
     * Throws exception
     */
    @Throws(IOException::class)
    fun <T> _deserialize(
        stream: InputStream,
        typeReference: TypeReference<T>,
        type: Type
    ): T =
        objectMapper.readValue(stream, typeReference)

    /**
     * Throws exception
     */
    override fun <T> _serialize(entity: T, type: Type): String {
        // Jackson picks the serializer from the entity's runtime class, so type is never
        // consulted.
        return objectMapper.writeValueAsString(entity)
    }

    override fun <T> deserializeNullable(json: String, clazz: Class<T>): T? =
        try {
            // JsonProcessingException extends IOException, so malformed JSON yields null here,
            // while unchecked exceptions still propagate.
            deserialize(json, clazz)
        } catch (exception: IOException) {
            Timber.e(exception, "Failed to deserialize: $clazz")
            null
        }

    /** Serialize entity or return empty String if serialization fails. */
    override fun <T> _serializePossibleEmptyString(entity: T, type: Type): String {
        return try {
            objectMapper.writeValueAsString(entity)
        } catch (ex: JsonProcessingException) {
            // The entity is formatted into the log message, and the caller receives "" instead of
            // an exception.
            Timber.e("Failed to serialize: %s", entity)
            ""
        }
    }
}
