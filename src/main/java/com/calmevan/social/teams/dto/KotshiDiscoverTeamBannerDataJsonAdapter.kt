/*
 * Converts DiscoverTeamBannerData to and from a JSON object with image_url, title and subtitle,
 * all handled as plain strings directly on the reader and writer, so no Moshi instance is needed.
 * fromJson fills three nullable locals, treats an explicit JSON null the same as an absent key and
 * skips unknown keys. After closing the object, it throws one JsonDataException listing every
 * field that is still null. toJson writes the three keys in a fixed order.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiDiscoverTeamBannerDataJsonAdapter :
        NamedJsonAdapter<DiscoverTeamBannerData>("KotshiJsonAdapter(DiscoverTeamBannerData)") {
    companion object {
        init {
            StringDecoder.initialize(-417192339777311170L)
        }
    }

    init {
        StringDecoder.initialize(-417192339777311170L)
    }

    /**
     * The order here defines the branch indexes: 0 is image_url, 1 is title, 2 is subtitle.
     */
    private val options = JsonReader.Options.of("image_url", "title", "subtitle")

    override fun fromJson(reader: JsonReader): DiscoverTeamBannerData? {
        // A JSON null in place of the object returns null instead of reporting all three fields
        // missing.
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<DiscoverTeamBannerData>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var imageUrlValue: String? = null
        var titleValue: String? = null
        var subtitleValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null is checked before nextString, so a null value is skipped rather than
                    // read as a string. A repeated key holding null keeps any string read earlier.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrlValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        titleValue = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subtitleValue = reader.nextString()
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
        // All three checks run before the throw. For example, {"title":"T"} passes both
        // imageUrl/image_url and subtitle/subtitle to appendMissing.
        if (imageUrlValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "imageUrl", "image_url")
        }
        if (titleValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "title", "title")
        }
        if (subtitleValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "subtitle", "subtitle")
        }
        if (missingProperty != null) {
            // The path is read after endObject and therefore refers to the banner object as a
            // whole.
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        // The !! assertions hold because every null field caused the throw above.
        val result = DiscoverTeamBannerData(
                imageUrl = imageUrlValue!!,
                title = titleValue!!,
                subtitle = subtitleValue!!
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverTeamBannerData?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Each value is written directly as a string, with no adapter in between.
        writer.name("image_url").value(value_.imageUrl)
        writer.name("title").value(value_.title)
        writer.name("subtitle").value(value_.subtitle)
        writer.endObject()
    }

}
