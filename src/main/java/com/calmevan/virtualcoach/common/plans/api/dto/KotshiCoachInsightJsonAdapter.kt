/*
 * Converts CoachInsight to and from a JSON object with the keys message and context, using Moshi's
 * streaming reader and writer. fromJson matches each key by index against options and skips
 * unknown keys and explicit nulls. After the object closes, it throws JsonDataException if message
 * never got a value. context may stay null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCoachInsightJsonAdapter : NamedJsonAdapter<CoachInsight>("KotshiJsonAdapter(CoachInsight)") {
    init {
        StringDecoder.prepare(-4637776952970497166L)
    }

    /**
     * Index order drives the when branches in fromJson: 0 is message and 1 is context.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "context")

    override fun toJson(writer: JsonWriter, value: CoachInsight?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("message")
        writer.value(value.message)
        writer.name("context")
        writer.value(value.context)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CoachInsight? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<CoachInsight>()
        }
        reader.beginObject()
        var message: String? = null
        var context: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is consumed and ignored, so {"message": null} leaves
                    // message null and triggers the missing-field error below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        context = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so every key has been seen before a field is judged
        // missing.
        var errorBuilder: StringBuilder? = null
        if (message == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "message", "message")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // message!! cannot fail here because a null message already threw above.
        return CoachInsight(
            message = message!!,
            context = context)
    }

    companion object {
        init {
            StringDecoder.prepare(-4637776952970497166L)
        }
    }
}
