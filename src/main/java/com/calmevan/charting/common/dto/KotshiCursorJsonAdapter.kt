/*
 * Reads and writes Cursor as a JSON object with last_start_date and limit. Reading walks the
 * object's names and skips unknown ones. A null last_start_date is treated as absent, but limit
 * must be present and non-null, or JsonDataException is thrown with the reader path. A JSON null
 * cursor reads as null. Writing always emits both names, in that order.
 */
package com.calmevan.charting.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCursorJsonAdapter : NamedJsonAdapter<Cursor>("KotshiJsonAdapter(Cursor)") {
    private val options = JsonReader.Options.of(
            "last_start_date",
            "limit"
    )

    override fun fromJson(reader: JsonReader): Cursor? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var limit: kotlin.Int = 0
        // Tells a missing or null limit apart from a real limit of 0, since limit starts at 0.
        var limit_isPresent = false
        var lastStartDate: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lastStartDate = reader.nextString()
                    }
                }
                1 -> {
                    // A null limit is skipped without setting the flag, so it fails just like an
                    // absent one.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        limit = reader.nextInt()
                        limit_isPresent = true
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var exception: StringBuilder? = null
        if (limit_isPresent === false) {
            exception = exception.appendNullableError("limit", "limit")
        }
        if (exception != null) {
            // For example, {"last_start_date":"x"} ends here with a message naming limit followed
            // by the reader path.
            throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
        } else {
            return Cursor(
                    lastStartDate = lastStartDate,
                    limit = limit
               )
        }
    }

    override fun toJson(writer: JsonWriter, value: Cursor?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // lastStartDate is written as an explicit JSON null when it is null, not omitted.
        writer.beginObject()
                .name("last_start_date").value(value.lastStartDate)
                .name("limit").value(value.limit)
        .endObject()
    }
}
