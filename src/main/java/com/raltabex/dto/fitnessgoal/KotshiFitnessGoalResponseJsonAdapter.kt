/*
 * Reads and writes FitnessGoalResponse as a JSON object with snake_case keys. fromJson fills one
 * local per field while scanning keys in any order and skipping unknown keys and explicit nulls.
 * It then reports every missing required field in one JsonDataException before building the
 * object. toJson emits all four keys in a fixed order, and a top-level null maps to null both
 * ways.
 */
package com.raltabex.dto.fitnessgoal

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFitnessGoalResponseJsonAdapter : NamedJsonAdapter<FitnessGoalResponse>("KotshiJsonAdapter(FitnessGoalResponse)") {
    /**
     * Each name's position is the index that selectName returns, so the when branches below must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug", "display_name", "kinetic_icon_data", "explanatory_text")

    override fun fromJson(reader: JsonReader): FitnessGoalResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FitnessGoalResponse>()
        }

        var slug: String? = null
        var displayName: String? = null
        var kineticIconData: String? = null
        // Optional: this stays null when the key is missing or null, and no error is raised for
        // it.
        var explanatoryText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the local null, so a required field
                    // set to null fails the same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayName = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        kineticIconData = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        explanatoryText = reader.nextString()
                    }
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and its value
                    // are both skipped to reach the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Collect every missing required property before failing
        var builder: StringBuilder? = null
        if (slug == null) {
            // Starting from null lets the first missing field create the message and later ones
            // extend it. If slug and display_name are both absent, both are named.
            builder = null.appendNullableError("slug", "slug")
        }
        if (displayName == null) {
            builder = builder.appendNullableError("displayName", "display_name")
        }
        if (kineticIconData == null) {
            builder = builder.appendNullableError("kineticIconData", "kinetic_icon_data")
        }
        if (builder != null) {
            // reader.path locates the object within the input so the error can be traced.
            val message = builder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        // The checks above guarantee that the three required locals are non-null by this point.
        val result = FitnessGoalResponse(
            slug = slug!!,
            displayName = displayName!!,
            kineticIconData = kineticIconData!!,
            explanatoryText = explanatoryText
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: FitnessGoalResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("slug")
        writer.value(value.slug)
        writer.name("display_name")
        writer.value(value.displayName)
        writer.name("kinetic_icon_data")
        writer.value(value.kineticIconData)
        writer.name("explanatory_text")
        writer.value(value.explanatoryText)
        writer.endObject()
    }
}
