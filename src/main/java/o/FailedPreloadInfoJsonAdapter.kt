/*
 * Converts FailedPreloadInfo values to and from JSON objects with the keys "id" and "failed_at"
 * through Moshi's streaming reader and writer. fromJson and toJson only delegate to
 * readFailedPreloadInfo and writeFailedPreloadInfo. The id goes through a String adapter obtained
 * from Moshi, while failed_at is written and read directly as a long. Reading accepts the keys in
 * any order and skips unknown names. Once the object closes, it throws JsonDataException naming
 * every missing field and the reader path.
 */
package o

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException

class FailedPreloadInfoJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FailedPreloadInfo>("KotshiJsonAdapter(FailedPreloadInfo)") {
    private val stringAdapter: JsonAdapter<String>
    private val options: JsonReader.Options

    init {
        // The order here fixes the indexes that selectName returns: "id" is 0 and "failed_at" is
        // 1, matching the when branches below, so reordering these names would swap the fields.
        options = JsonReader.Options.of("id", "failed_at")
        stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(), "id"
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FailedPreloadInfo? {
        return readFailedPreloadInfo(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FailedPreloadInfo?) {
        writeFailedPreloadInfo(writer, value)
    }

    @Throws(IOException::class)
    fun writeFailedPreloadInfo(writer: JsonWriter, value: FailedPreloadInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("failed_at")
        writer.value(value.failedAt)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readFailedPreloadInfo(reader: JsonReader): FailedPreloadInfo? {
        // A JSON null yields a Kotlin null rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var id: String? = null
        var failedAt = 0L
        // A separate flag is needed because any long, including 0, is a valid failed_at value, so
        // failedAt itself cannot mark absence.
        var failedAt_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }

                1 -> {
                    // A null "failed_at" is skipped and reported as missing below
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        failedAt = reader.nextLong()
                        failedAt_set = true
                    }
                }

                -1 -> {
                    // Both the unknown name and its whole value are consumed so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors accumulate in one builder, so an object missing both fields produces a single
        // exception naming both.
        var errorBuilder: StringBuilder? = null
        if (id == null) {
            errorBuilder = errorBuilder.appendNullableError("id")
        }
        if (!failedAt_set) {
            errorBuilder = errorBuilder.appendNullableError("failedAt", "failed_at")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The id is non-null here because a null id has already caused the throw above.
        return FailedPreloadInfo(id!!, failedAt)
    }
}
