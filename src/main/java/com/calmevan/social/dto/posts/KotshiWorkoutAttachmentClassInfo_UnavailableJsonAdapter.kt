/*
 * Reads and writes the unavailable variant of workout attachment class info as JSON. fromJson
 * walks one object, keeping original_content_type and message, consuming type without storing it
 * and skipping unknown names. After the object closes, each missing required field is passed
 * through the same error builder, and then a single JsonDataException is thrown. toJson hands the
 * opening of the object to a typed-object helper and then chains the remaining fields onto the
 * result.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWorkoutAttachmentClassInfo_UnavailableJsonAdapter : NamedJsonAdapter<WorkoutAttachmentClassInfo.Unavailable>("KotshiJsonAdapter(WorkoutAttachmentClassInfo.Unavailable)") {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original_content_type", "message", "type")

    override fun fromJson(reader: JsonReader): WorkoutAttachmentClassInfo.Unavailable? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<WorkoutAttachmentClassInfo.Unavailable>()

        reader.beginObject()
        var error: StringBuilder? = null
        var originalContentType: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null is skipped, which leaves the field null so that it is
                    // reported as missing; for example, "message": null ends in a
                    // JsonDataException.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    originalContentType = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    message = reader.nextString()
                }
                2 -> {
                    // The discriminator value is read and dropped, so the result comes only from
                    // the two stored fields.
                    reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (originalContentType == null) {
            error = MissingFieldHelper.appendMissingField(error, "originalContentType", "original_content_type")
        }
        if (message == null) {
            error = MissingFieldHelper.appendMissingField(error, "message", "message")
        }
        if (error != null) {
            throw JsonDataException(error.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Both values are non-null here because the checks above throw whenever either one is
        // null.
        return WorkoutAttachmentClassInfo.Unavailable(originalContentType!!, message!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkoutAttachmentClassInfo.Unavailable?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        MoshiAdapters.beginTypedObject(writer, "type", "unavailable", "original_content_type")
            .value(value.originalContentType)
            .name("message")
            .value(value.message)
            .endObject()
    }
}
