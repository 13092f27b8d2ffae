/*
 * Reads and writes a PolarisLayeredImage as a JSON object of five string fields. fromJson reads
 * each known key as a string and treats a JSON null like an absent key. After the object closes,
 * it gathers every missing required field (id, background_image_url, alt_text) into a single
 * JsonDataException that carries the reader path. There is no defaults mask and no reflection, so
 * the primary constructor is called directly. toJson emits the five names in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisLayeredImageJsonAdapter : NamedJsonAdapter<PolarisLayeredImage>("KotshiJsonAdapter(PolarisLayeredImage)") {
    init {
        StringDecoder.prepare(2323296852643884421L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id", "background_image_url", "title_image_url",
        "title_image_fallback_text", "alt_text")

    override fun fromJson(reader: JsonReader): PolarisLayeredImage? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        var id: String? = null
        var backgroundImageUrl: String? = null
        var titleImageUrl: String? = null
        var titleImageFallbackText: String? = null
        var altText: String? = null
        // Collects error text across all required fields and stays null when none is missing.
        var builder0: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Skipping a null token leaves the variable null, so an explicit null for a
                    // required key fails the checks below just as a missing key does.
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else id = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else backgroundImageUrl = reader.nextString()
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else titleImageUrl = reader.nextString()
                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else titleImageFallbackText = reader.nextString()
                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else altText = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body lacking both id and alt_text appends two entries before the single
        // throw, so the message names both fields.
        if (id == null) {
            builder0 = builder0.appendNullableError("id", "id")
        }
        if (backgroundImageUrl == null) {
            builder0 = builder0.appendNullableError("backgroundImageUrl", "background_image_url")
        }
        if (altText == null) {
            builder0 = builder0.appendNullableError("altText", "alt_text")
        }
        if (builder0 != null) {
            throw JsonDataException(builder0.append(" (at path ").append(reader.path).append(')').toString())
        }
        // These !! assertions hold because each of the three was checked above, and any null among
        // them has already thrown.
        val result0 = PolarisLayeredImage(id = id!!,
            backgroundImageUrl = backgroundImageUrl!!,
            titleImageUrl = titleImageUrl,
            titleImageFallbackText = titleImageFallbackText,
            altText = altText!!
        )
        return result0
    }

    override fun toJson(writer: JsonWriter, value: PolarisLayeredImage?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("background_image_url")
        writer.value(value.backgroundImageUrl)
        writer.name("title_image_url")
        // The two optional strings may be null here; writer.value writes a JSON null for them,
        // subject to the writer's serializeNulls setting.
        writer.value(value.titleImageUrl)
        writer.name("title_image_fallback_text")
        writer.value(value.titleImageFallbackText)
        writer.name("alt_text")
        writer.value(value.altText)
        writer.endObject()
    }
}
