/*
 * Converts CreateTestNotificationRequestBody to and from a JSON object with snake_case keys.
 * fromJson reads each known key into a local and skips unknown keys and JSON nulls. It then checks
 * that the three non-null fields were found before building the object. toJson writes all four
 * keys in a fixed order.
 */
package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCreateTestNotificationRequestBodyJsonAdapter : NamedJsonAdapter<CreateTestNotificationRequestBody>("KotshiJsonAdapter(CreateTestNotificationRequestBody)") {

    /**
     * selectName returns indices in this order, so when branches 0 to 3 must stay aligned with it;
     * for example from_user_id gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "from_user_id",
            "target_id",
            "object_id")

    override fun fromJson(reader: JsonReader): CreateTestNotificationRequestBody? {
        // A top-level JSON null yields null instead of an object.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<CreateTestNotificationRequestBody>() else {
            reader.beginObject()

            var type: String? = null
            var fromUserId: String? = null
            var targetId: String? = null
            var objectId: String? = null
            var errorBuilder: StringBuilder? = null

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A JSON null is consumed and ignored, leaving the local null, so a null
                        // type is later reported the same as a missing key.
                        if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else type = reader.nextString()
                    }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else fromUserId = reader.nextString()
                    }
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else targetId = reader.nextString()
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else objectId = reader.nextString()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                        continue
                    }
                }
            }

            reader.endObject()

            // Each missing required field is appended to one message before anything is thrown, so
            // a body lacking both type and target_id reports both at once.
            if (type == null) {
                errorBuilder = errorBuilder.appendNullableError("type", "type")
            }
            if (targetId == null) {
                errorBuilder = errorBuilder.appendNullableError("targetId", "target_id")
            }
            if (objectId == null) {
                errorBuilder = errorBuilder.appendNullableError("objectId", "object_id")
            }

            // Runs only if some error was recorded; the reader path is appended and a
            // JsonDataException is thrown.
            errorBuilder?.append(" (at path ")?.append(reader.path)?.append(')')?.let {
                throw JsonDataException(it.toString())
            }

            // The non-null assertions cannot fail here because the checks above throw first.
            CreateTestNotificationRequestBody(
                    type!!,
                    fromUserId,
                    targetId!!,
                    objectId!!
            )

        }
    }

    override fun toJson(writer: JsonWriter, value: CreateTestNotificationRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type")
        writer.value(value.type)
        writer.name("from_user_id")
        // fromUserId may be null; it is handed to the writer as is.
        writer.value(value.fromUserId)
        writer.name("target_id")
        writer.value(value.targetId)
        writer.name("object_id")
        writer.value(value.objectId)
        writer.endObject()
    }
}
