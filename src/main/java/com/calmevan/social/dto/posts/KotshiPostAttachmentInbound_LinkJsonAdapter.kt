/*
 * Reads and writes the Link attachment, a JSON object whose type label is link. fromJson accepts
 * the keys in any order, treats title and thumbnail_image_url as optional, and requires
 * display_url and url. toJson opens the object through a shared helper that also emits the label,
 * then writes the remaining fields in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import util.StringDecryptor

internal class KotshiPostAttachmentInbound_LinkJsonAdapter : NamedJsonAdapter<PostAttachmentInbound.Link>("KotshiJsonAdapter(PostAttachmentInbound.Link)") {
    init {
        StringDecryptor.load(-6286168466412222787L)
    }

    /**
     * These indexes are the branch numbers in fromJson, with the type label last at index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "thumbnail_image_url",
        "display_url",
        "url",
        "type")

    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Link? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var tmpTitle: String? = null
        var tmpThumbnailImageUrl: String? = null
        var tmpDisplayUrl: String? = null
        var tmpUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped, so the field stays null exactly as if the key were
                    // absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpTitle = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpThumbnailImageUrl = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpDisplayUrl = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpUrl = reader.nextString()
                    }
                }
                // The label is consumed but not stored; the class already fixes it.
                4 -> reader.nextString()
                -1 -> {
                    // Unlisted keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Example: {"display_url":null,"url":"u"} leaves tmpDisplayUrl null, so the message names
        // displayUrl and display_url and ends with the reader path.
        if (tmpDisplayUrl == null) {
            missingProperty = MissingFieldHelper.missingProperty(null, "displayUrl", "display_url")
        }
        if (tmpUrl == null) {
            missingProperty = MissingFieldHelper.missingProperty(missingProperty, "url", "url")
        }
        if (missingProperty != null)
        {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // title and thumbnailImageUrl may be null here, while the checks above guarantee the two
        // asserted values.
        return PostAttachmentInbound.Link(
            title = tmpTitle,
            thumbnailImageUrl = tmpThumbnailImageUrl,
            displayUrl = tmpDisplayUrl!!,
            url = tmpUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Link?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The next call writes the title value with no name before it. The helper is therefore
        // relied on to open the object, write type with link, and name title. The label link must
        // match the one the dispatcher maps to Link.
        val labeledWriter: JsonWriter = MoshiAdapters.beginObjectWithLabel(writer, "type", "link", "title")
        // A null title or thumbnail writes null, which Moshi drops along with its name unless
        // serializeNulls is enabled.
        labeledWriter.value(value.title)
        labeledWriter.name("thumbnail_image_url")
        labeledWriter.value(value.thumbnailImageUrl)
        labeledWriter.name("display_url")
        labeledWriter.value(value.displayUrl)
        labeledWriter.name("url")
        labeledWriter.value(value.url)
        labeledWriter.endObject()
    }
}
