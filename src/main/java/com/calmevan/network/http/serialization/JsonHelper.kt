package com.calmevan.network.http.serialization

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import kotlin.ReplaceWith
import retrofit2.Converter

/**
 * Provides a simple means for the serialization and deserialization of object representations
 * @see [JsonHelperFactory.create] for instantiation instructions
 */
interface JsonHelper {
    /**
     * A Converter.Factory suitable to provide as a serialization/deserialization mechanism to a
     * Retrofit service
     */
    val converterFactory: Converter.Factory

    /**
     * @return a serialized representation of the object entity. The return value can be deserialized
     * back to a type T via the Java class or [java.lang.reflect.ParameterizedType] type parameter as
     * well as the serialization result
     */
    @Deprecated(
        message = "Use serialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.serialize(entity)",
            imports = arrayOf("com.calmevan.network.http.serialization.serialize")))
    /**
     * The type may be a plain Class or a ParameterizedType as made by parameterizedType(); the
     * serialize() extension supplies it from the reified type.
     */
    @Throws(IOException::class)
    fun <T> _serialize(entity: T, type: Type): String

    /**
     * @return a serialized representation of the object entity. The return value can be deserialized
     * back to a type T via the Java class or [java.lang.reflect.ParameterizedType] type parameter as
     * well as the serialization result. Returns an empty string if the serialized result is null.
     */
    @Deprecated(
        message = "Serializing to an object to empty string is not valid JSON. Use serialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.serializePossibleEmptyString(entity)",
            imports = arrayOf("com.calmevan.network.http.serialization.serializePossibleEmptyString")))
    /**
     * Unlike _serialize, no IOException is declared, and a null result comes back as an empty
     * string, so callers must check for empty before parsing the result back.
     */
    fun <T> _serializePossibleEmptyString(entity: T, type: Type): String

    /**
     * Reads a JSON string into a data object according to the given [Type].
     *
     * @param json serialized content to parse
     */
    @Deprecated(
        message = "Use deserialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.deserialize(json)",
            imports = arrayOf("com.calmevan.network.http.serialization.deserialize")))
    /**
     * The result is nullable; the deserialize(json) extension applies !! to it, so a null result
     * there becomes a NullPointerException.
     */
    @Throws(IOException::class)
    fun <T> _deserialize(json: String, type: Type): T?

    /**
     * Reads a stream into a data object according to the given [Type].
     *
     * @param stream serialized content to parse
     */
    @Deprecated(
        message = "Use deserialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.deserialize(json)",
            imports = arrayOf("com.calmevan.network.http.serialization.deserialize")))
    /**
     * Same contract as the String overload; the deserialize(stream) extension also applies !! to
     * the result.
     */
    @Throws(IOException::class)
    fun <T> _deserialize(stream: InputStream, type: Type): T?

    /**
     * @return the object of the given Java class that the serialized json represents
     */
    @Throws(IOException::class)
    fun <T> deserialize(json: String, type: Class<T>): T

    /**
     * @return the object of the given Java class that the serialized json represents, or null
     */
    @Deprecated(message = "Use deserialize() instead.")
    fun <T> deserializeNullable(json: String, type: Class<T>): T?
}
