/*
 * One mapper is created per helper and shared by the Retrofit converter factory and every direct
 * serialize and deserialize method, so network and manual conversions use the same adapters.
 * Class-based lookups serve plain classes, while Type-based lookups also cover generic types.
 * Non-null deserializers throw NullPointerException when the adapter yields null;
 * deserializeNullable is the only path that returns null.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import java.io.InputStream
import java.lang.reflect.Type
import okio.Okio
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * [JsonHelper] backed by Moshi.
 */
class MoshiJsonHelper : JsonHelper {

    /**
     * Built once at construction and never replaced, so every method and the converter factory see
     * the same mapper.
     */
    private val jsonMapper = JsonMapperFactory.createMapper()

    /**
     * Created eagerly from the shared mapper; getConverterFactory returns this same instance on
     * every call.
     */
    private val moshiConverterFactory: Converter.Factory = MoshiConverterFactory.create(jsonMapper)

    override fun getConverterFactory(): Converter.Factory {
        return moshiConverterFactory
    }

    /**
     * The !! makes a null adapter result throw NullPointerException instead of returning null.
     */
    override fun <T : Any> deserialize(json: String, type: Class<T>): T =
        jsonMapper.adapterForClass(type).fromJson(json)!!

    @Deprecated(
        message = "Use deserialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.deserialize(json)",
            imports = ["com.calmevan.network.http.serialization.deserialize"]
        )
    )
    /**
     * The cast to T is unchecked because of erasure, so a type mismatch only fails later where the
     * caller uses the value.
     */
    override fun <T : Any> _deserialize(json: String, type: Type): T =
        jsonMapper.adapterForType(type).fromJson(json)!! as T

    @Deprecated(
        message = "Serializing to an object to empty string is not valid JSON. Use serialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.serializePossibleEmptyString(entity)",
            imports = ["com.calmevan.network.http.serialization.serializePossibleEmptyString"]
        )
    )
    override fun <T> _serializePossibleEmptyString(value: T, type: Type): String =
        jsonMapper.adapterForType(type).toJson(value)

    @Deprecated(
        message = "Use serialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.serialize(entity)",
            imports = ["com.calmevan.network.http.serialization.serialize"]
        )
    )
    override fun <T> _serialize(value: T, type: Type): String =
        jsonMapper.adapterForType(type).toJson(value)

    @Deprecated(
        message = "Use deserialize() extension function instead.",
        replaceWith = ReplaceWith(
            expression = "this.deserialize(json)",
            imports = ["com.calmevan.network.http.serialization.deserialize"]
        )
    )
    /**
     * Wraps the stream in a buffered Okio source for the adapter; this method does not close the
     * stream.
     */
    override fun <T : Any> _deserialize(input: InputStream, type: Type): T =
        jsonMapper.adapterForType(type).fromJson(Okio.buffer(Okio.source(input)))!! as T

    @Deprecated(
        message = "Use deserialize() instead."
    )
    /**
     * Same lookup as deserialize but without !!, so a null adapter result reaches the caller.
     */
    override fun <T> deserializeNullable(json: String, type: Class<T>): T? =
        jsonMapper.adapterForClass(type).fromJson(json)
}
