/*
 * Reads and writes an on-demand class attachment as a JSON object holding "class_id" and a "type"
 * label. Reading records class_id, consumes the label without using it and skips other fields. A
 * class_id that is absent or null makes it throw JsonDataException with the reader's path. Writing
 * emits the label "on_demand_class" and the name "class_id" through
 * MoshiAdapters.beginObjectWithLabel, then writes the id and closes the object.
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

class KotshiPostAttachmentOutbound_OnDemandClassAttachmentOutboundJsonAdapter : NamedJsonAdapter<PostAttachmentOutbound.OnDemandClassAttachmentOutbound>("KotshiJsonAdapter(PostAttachmentOutbound.OnDemandClassAttachmentOutbound)") {
    init {
        StringDecryptor.load(-7382865095581552112L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("class_id", "type")

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): PostAttachmentOutbound.OnDemandClassAttachmentOutbound? {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull()
        }
        jsonReader.beginObject()
        var classId: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                // A null class_id is skipped rather than stored, so it is later reported as
                // missing.
                0 -> if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue()
                } else {
                    classId = jsonReader.nextString()
                }
                // The value of "type" is read only to move past it, because the polymorphic
                // adapter has already used it.
                1 -> jsonReader.nextString()
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        var errors: StringBuilder? = null
        if (classId == null) {
            // The Kotlin property name and the JSON name are both passed in, so the message can
            // name each of them.
            errors = MissingFieldHelper.appendMissingProperty(null, "classId", "class_id")
        }
        if (errors != null) {
            errors.append(" (at path ").append(jsonReader.path).append(')')
            throw JsonDataException(errors.toString())
        }
        // classId is non-null here because a missing value threw just above.
        return PostAttachmentOutbound.OnDemandClassAttachmentOutbound(classId!!)
    }

    @Throws(IOException::class)
    override fun toJson(jsonWriter: JsonWriter, onDemandClassAttachmentOutbound: PostAttachmentOutbound.OnDemandClassAttachmentOutbound?) {
        if (onDemandClassAttachmentOutbound == null) {
            jsonWriter.nullValue()
        } else {
            MoshiAdapters.beginObjectWithLabel(jsonWriter, "type", "on_demand_class", "class_id").value(onDemandClassAttachmentOutbound.classId).endObject()
        }
    }
}
