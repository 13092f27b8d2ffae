/*
 * Serializes MarkDaySegmentsAsCompleteResponse as a one-key JSON object, {"message": text}, and
 * parses it back. Reading skips unrelated keys and requires a non-null message string; otherwise
 * it throws JsonDataException. No nested adapters are involved, so the adapter needs no Moshi
 * instance.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecryptor

class KotshiMarkDaySegmentsAsCompleteResponseJsonAdapter : NamedJsonAdapter<MarkDaySegmentsAsCompleteResponse>("KotshiJsonAdapter(MarkDaySegmentsAsCompleteResponse)") {
    init {
        StringDecryptor.decrypt(-2867149325383657981L)
    }

    /**
     * The single option means selectName returns 0 for "message" and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    override fun toJson(writer: JsonWriter, value: MarkDaySegmentsAsCompleteResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("message")
            // The message key is written unconditionally as the object's only member.
            writer.value(value.message)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): MarkDaySegmentsAsCompleteResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MarkDaySegmentsAsCompleteResponse>()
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
                    // A null message is skipped rather than read, so it ends up reported as
                    // missing. For {"message": null}, the result is the same exception as for {}.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        parsedMessage = reader.nextString()
                    }
                }
            }
            reader.endObject()
            val result: MarkDaySegmentsAsCompleteResponse
            // Absent and null cases both arrive here with parsedMessage still null.
            if (parsedMessage == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "message", "message")
            }
            if (missingFields != null) {
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // The constructor receives the last non-null message read.
                result = MarkDaySegmentsAsCompleteResponse(message = parsedMessage!!)
            }
            return result
        }
    }
    companion object {
        init {
            StringDecryptor.decrypt(-2867149325383657981L)
        }
    }

}
