package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's [Adapter] under the names the GraphQL response adapters use: they implement either
 * `read`/`write` or Apollo's `fromJson`/`toJson`, so each pair defaults to the other (an adapter
 * must override one of the two). Callers also call `readJson`/`readFrom` and `writeJson`/`writeTo`.
 */
interface ResponseAdapter<T> : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        toJson(writer, customScalarAdapters, value)
    }

    fun readJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(reader, customScalarAdapters)

    fun writeJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        toJson(writer, customScalarAdapters, value)
    }

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(reader, customScalarAdapters)

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        toJson(writer, customScalarAdapters, value)
    }
}

/** An Apollo adapter seen as a [ResponseAdapter]. */
fun <T> Adapter<T>.asResponseAdapter(): ResponseAdapter<T> = this as? ResponseAdapter<T> ?: object : ResponseAdapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        this@asResponseAdapter.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        this@asResponseAdapter.toJson(writer, customScalarAdapters, value)
}
