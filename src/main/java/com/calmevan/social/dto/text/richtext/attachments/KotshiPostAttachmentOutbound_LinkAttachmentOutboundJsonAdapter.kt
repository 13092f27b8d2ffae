/*
 * Reads and writes a link attachment as a JSON object holding "url" and a "type" label. Reading
 * keeps the url, reads and discards the label, and skips unknown fields. It then reports a missing
 * url with the reader's path. Writing passes the label "type":"link" and the name "url" to
 * MoshiAdapters.beginObjectWithLabel, then writes the url value and closes the object.
 */
package com.calmevan.social.dto.text.richtext.attachments

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiPostAttachmentOutbound_LinkAttachmentOutboundJsonAdapter : NamedJsonAdapter<PostAttachmentOutbound.LinkAttachmentOutbound>("KotshiJsonAdapter(PostAttachmentOutbound.LinkAttachmentOutbound)") {
    init {
        StringDecryptor.load(-5827108658270762089L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): PostAttachmentOutbound.LinkAttachmentOutbound? {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull()
        }
        jsonReader.beginObject()
        var url: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                // An explicit null url is skipped and leaves url unset, so it fails exactly like
                // an absent field.
                0 -> if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue()
                } else {
                    url = jsonReader.nextString()
                }
                // The label already chose this subtype during polymorphic reading, so its value is
                // only consumed here.
                1 -> jsonReader.nextString()
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        var errors: StringBuilder? = null
        if (url == null) {
            errors = MissingFieldHelper.appendMissingProperty(null, "url", "url")
        }
        if (errors != null) {
            // The path is read after endObject, so the message names the location of this
            // attachment object.
            errors.append(" (at path ").append(jsonReader.path).append(')')
            throw JsonDataException(errors.toString())
        }
        // The earlier throw guarantees url is set, so the non-null assertion cannot fail.
        return PostAttachmentOutbound.LinkAttachmentOutbound(url!!)
    }

    @Throws(IOException::class)
    override fun toJson(jsonWriter: JsonWriter, linkAttachmentOutbound: PostAttachmentOutbound.LinkAttachmentOutbound?) {
        if (linkAttachmentOutbound == null) {
            jsonWriter.nullValue()
            return
        }
        MoshiAdapters.beginObjectWithLabel(jsonWriter, "type", "link", "url").value(linkAttachmentOutbound.url).endObject()
    }
}
