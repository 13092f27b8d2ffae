/*
 * Maps the unsupported class info variant, which has no fields, to and from JSON: any object reads
 * as the shared singleton once its contents are skipped, and the singleton writes back as an empty
 * object.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWorkoutAttachmentClassInfo_UnsupportedJsonAdapter : NamedJsonAdapter<WorkoutAttachmentClassInfo.Unsupported>("KotshiJsonAdapter(WorkoutAttachmentClassInfo.Unsupported)") {

    override fun fromJson(reader: JsonReader): WorkoutAttachmentClassInfo.Unsupported? =
        when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<WorkoutAttachmentClassInfo.Unsupported>()

            JsonReader.Token.BEGIN_OBJECT -> {
                // Consumes the whole object, nested values included, so the reader ends just past
                // it.
                reader.skipValue()
                WorkoutAttachmentClassInfo.Unsupported
            }

            else ->
                throw JsonDataException("Expected BEGIN_OBJECT but was " + reader.peek() + " at path " + reader.path)
        }

    override fun toJson(writer: JsonWriter, value: WorkoutAttachmentClassInfo.Unsupported?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject().endObject()
    }
}
