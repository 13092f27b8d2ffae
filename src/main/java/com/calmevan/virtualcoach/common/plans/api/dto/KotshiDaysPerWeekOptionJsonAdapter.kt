/*
 * Reads and writes DaysPerWeekOption as a JSON object with the keys slug, text and selected.
 * toJson writes all three keys every time. fromJson collects each key into a nullable local,
 * skipping nulls and unknown keys. slug and text are required, and both are checked before
 * anything is thrown. selected is optional; when it is absent or null, the constructor is called
 * without isSelected, so its default applies.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiDaysPerWeekOptionJsonAdapter : NamedJsonAdapter<DaysPerWeekOption>("KotshiJsonAdapter(DaysPerWeekOption)") {
    init {
        StringDecoder.prepare(5353374497868879356L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("slug",
        "text",
        "selected")

    override fun toJson(writer: JsonWriter, value: DaysPerWeekOption?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("slug")
        writer.value(value.slug)
        writer.name("text")
        writer.value(value.text)
        writer.name("selected")
        // The Kotlin property isSelected is written under the JSON key selected.
        writer.value(value.isSelected)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DaysPerWeekOption? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<DaysPerWeekOption>()
        }
        reader.beginObject()
        var slug: String? = null
        var text: String? = null
        // This is Boolean? rather than Boolean so that a missing key can be told apart from false.
        var selected: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                        text = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        selected = reader.nextBoolean()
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
        var errorBuilder: StringBuilder? = null
        if (slug == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "slug", "slug")
        }
        // The helper is handed the builder left by the slug check, which is null if slug was
        // present. That way both checks feed one error instead of the second check starting a new
        // one.
        if (text == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "text", "text")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // Two constructor calls are used so that isSelected is left out, and the constructor's
        // default used, when the JSON had no usable selected value.
        if (selected != null) {
            return DaysPerWeekOption(
                slug = slug!!,
                text = text!!,
                isSelected = selected)
        } else {
            return DaysPerWeekOption(
                slug = slug!!,
                text = text!!)
        }
    }

    companion object {
        init {
            StringDecoder.prepare(5353374497868879356L)
        }
    }
}
