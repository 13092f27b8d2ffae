/*
 * Reads and writes MarkDaySegmentAsIncompleteResponse as a JSON object with a single "message"
 * string. The string is handled directly through the reader and writer, so no Moshi instance or
 * nested adapter is needed. fromJson ignores other keys and throws JsonDataException when
 * "message" is absent or null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecryptor

class KotshiMarkDaySegmentAsIncompleteResponseJsonAdapter : NamedJsonAdapter<MarkDaySegmentAsIncompleteResponse>("KotshiJsonAdapter(MarkDaySegmentAsIncompleteResponse)") {
    init {
        StringDecryptor.decrypt(8839479442250437647L)
    }

    /**
     * Only index 0, "message", has a branch in fromJson, so every other key falls through to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    override fun toJson(writer: JsonWriter, value: MarkDaySegmentAsIncompleteResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("message")
            // The key is always written, even when the value is an empty string.
            writer.value(value.message)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): MarkDaySegmentAsIncompleteResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MarkDaySegmentAsIncompleteResponse>()
        } else {
            reader.beginObject()
            var parsedMessage: String? = null
            var missingFields: StringBuilder? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // A null token is consumed with skipValue instead of nextString, which would
                    // throw on null. parsedMessage then stays null, and the check below rejects it
                    // with the missing-field message.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text form, so
                        // "message": 42 is read as "42".
                        parsedMessage = reader.nextString()
                    }
                }
            }
            reader.endObject()
            val result: MarkDaySegmentAsIncompleteResponse
            if (parsedMessage == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "message", "message")
            }
            if (missingFields != null) {
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // Reaching this branch means the check above found parsedMessage non-null, so the
                // !! holds.
                result = MarkDaySegmentAsIncompleteResponse(message = parsedMessage!!)
            }
            return result
        }
    }
    companion object {
        init {
            StringDecryptor.decrypt(8839479442250437647L)
        }
    }

}
