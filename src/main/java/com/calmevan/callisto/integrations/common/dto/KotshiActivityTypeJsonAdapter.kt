/*
 * Converts ActivityType to and from a JSON object with snake_case keys. fromJson walks the object
 * once and matches each key by its index in options. It keeps a separate "set" flag for each
 * boolean, because false is also that field's default. After the object closes, every absent or
 * null field is added to one error message, so a single exception names all missing keys. toJson
 * writes the five fields in a fixed order, and a null value maps to JSON null in both directions.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiActivityTypeJsonAdapter : NamedJsonAdapter<ActivityType>("KotshiJsonAdapter(ActivityType)") {

    /**
     * The index order here must match the when branches in fromJson: 0 is modality_name, through 4
     * for is_popular.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "modality_name",
        "is_outdoor",
        "is_enabled",
        "display_name",
        "is_popular"
    )

    override fun fromJson(reader: JsonReader): ActivityType? {
        // A JSON null yields a null ActivityType rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var error: StringBuilder? = null
        var isOutdoor: Boolean = false
        // These flags tell a real false value apart from a key that never appeared.
        var isOutdoorSet = false
        var isEnabled: Boolean = false
        var isEnabledSet = false
        var isPopular: Boolean = false
        var isPopularSet = false
        var modalityName: String? = null
        var displayName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and the field stays unset, so it is reported as
                    // missing below.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        modalityName = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        isOutdoor = reader.nextBoolean()
                        isOutdoorSet = true
                    } else {
                        reader.skipValue()
                    }
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        isEnabled = reader.nextBoolean()
                        isEnabledSet = true
                    } else {
                        reader.skipValue()
                    }
                }
                3 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        displayName = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        isPopular = reader.nextBoolean()
                        isPopularSet = true
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> {
                    // Unknown keys give -1. Their name and value are both skipped, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (modalityName == null) {
            error = error.appendNullableError("modalityName", "modality_name")
        }
        if (!isOutdoorSet) {
            error = error.appendNullableError("isOutdoor", "is_outdoor")
        }
        if (!isEnabledSet) {
            error = error.appendNullableError("isEnabled", "is_enabled")
        }
        if (displayName == null) {
            error = error.appendNullableError("displayName", "display_name")
        }
        if (!isPopularSet) {
            error = error.appendNullableError("isPopular", "is_popular")
        }
        // For example, an object holding only modality_name collects entries for the other four
        // fields and throws once, with the reader path appended.
        if (error != null) throw JsonDataException("$error (at path ${reader.path})")

        // Neither !! can fail here, because a null name would already have thrown above.
        return ActivityType(modalityName!!, isOutdoor, isEnabled, displayName!!, isPopular)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityType?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("modality_name")
        writer.value(value_.modalityName)
        writer.name("is_outdoor")
        writer.value(value_.isOutdoor)
        writer.name("is_enabled")
        writer.value(value_.isEnabled)
        writer.name("display_name")
        writer.value(value_.displayName)
        writer.name("is_popular")
        writer.value(value_.isPopular)
        writer.endObject()
    }
}
