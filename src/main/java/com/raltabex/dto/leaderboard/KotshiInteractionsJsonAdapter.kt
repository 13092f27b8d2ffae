/*
 * Converts Interactions to and from a JSON object with Moshi, mapping the instructor_high_five key
 * to instructorHighFive. Reading walks the object's names once against a prebuilt options table.
 * It then either builds the object or throws JsonDataException naming the missing field and the
 * reader path. Writing always emits that single key, or a JSON null when the value is null.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInteractionsJsonAdapter : NamedJsonAdapter<Interactions>("KotshiJsonAdapter(Interactions)") {
    private val options = JsonReader.Options.of(
        "instructor_high_five"
    )

    override fun fromJson(reader: JsonReader): Interactions? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var isSetInstructorHighFive = false

        var instructorHighFive: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // An explicit null is consumed but not recorded, so it is reported as
                        // missing, just like an absent key.
                        reader.skipValue()
                    } else {
                        instructorHighFive = reader.nextBoolean()
                        isSetInstructorHighFive = true
                    }
                }
                else -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        var result: Interactions? = null

        if (isSetInstructorHighFive) {
            val baseResult = Interactions(
                instructorHighFive = instructorHighFive as Boolean
            )
            result = baseResult
        } else {
            var exceptionMessage: StringBuilder? = null

            if (!isSetInstructorHighFive) {
                exceptionMessage = MissingFieldHelper.missingField(exceptionMessage, "instructorHighFive", "instructor_high_five")
            }

            if (exceptionMessage != null) {
                // The path is read after endObject, so it names the object's own position, for
                // example "$" at the root.
                exceptionMessage.append(" (at path ").append(reader.path).append(')')
                throw JsonDataException(exceptionMessage.toString())
            }
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: Interactions?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer
            .name("instructor_high_five").value(value.instructorHighFive)

        writer.endObject()
    }
}
