/*
 * Converts MovementStub.MovementVideo to and from a JSON object with three string fields, id, type
 * and url, using Moshi's streaming reader and writer. fromJson reads the fields in any order,
 * skips unknown names and explicit nulls, then reports every absent field in one JsonDataException
 * before building the object. toJson writes the three fields in a fixed order.
 */
package com.raltabex.dto.timeline

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException

internal class KotshiMovementStub_MovementVideoJsonAdapter() : NamedJsonAdapter<MovementStub.MovementVideo>("KotshiJsonAdapter(MovementStub.MovementVideo)") {
    /**
     * The position of each name here is the number selectName returns below, so reordering these
     * strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "type",
            "url")
    @Throws(IOException::class)    override fun fromJson(reader: JsonReader): MovementStub.MovementVideo? {
        // A top-level JSON null gives a null result instead of an error.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull<MovementStub.MovementVideo>()
        }
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null field value is consumed but left unset, so it is reported as missing
                    // just like an absent key.
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        type = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        url = reader.nextString()
                    }
                }
                -1 -> {
                    // A result of -1 means the name matched no option; both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This stays null until a field is absent; each appendNullableError call adds that name,
        // so if id and url are both missing, one message names both plus the reader path.
        var missingParams: StringBuilder? = null
        if (id == null) {
            missingParams = missingParams.appendNullableError("id")
        }
        if (type == null) {
            missingParams = missingParams.appendNullableError("type")
        }
        if (url == null) {
            missingParams = missingParams.appendNullableError("url")
        }
        if (missingParams != null) {
            throw com.squareup.moshi.JsonDataException(missingParams.append(" (at path ").append(reader.path).append(')').toString())
        }
        // These !! assertions cannot fail, because the check above throws whenever any field is
        // null.
        return MovementStub.MovementVideo(
                id = id!!,
                type = type!!,
                url = url!!)
    }

    @Throws(IOException::class)    override fun toJson(writer: JsonWriter, value: MovementStub.MovementVideo?) {
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("type")
        writer.value(value.type)
        writer.name("url")
        writer.value(value.url)
        writer.endObject()
    }
}
