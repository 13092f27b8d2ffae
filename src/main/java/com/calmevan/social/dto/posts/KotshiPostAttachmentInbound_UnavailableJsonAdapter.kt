/*
 * Handles the unavailable variant of a post attachment, which carries an original attachment type
 * and an optional message. fromJson reads original_content_type through the PostAttachmentType
 * adapter from Moshi, reads message as a plain string and discards the type tag. It throws a
 * JsonDataException if the original type is absent or null. toJson writes the same two keys after
 * taggedObject has opened the object.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiPostAttachmentInbound_UnavailableJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentInbound.Unavailable>("KotshiJsonAdapter(PostAttachmentInbound.Unavailable)") {
    init {
      StringDecoder.decode(-8340630292524936525L)
    }

    private val originalContentTypeAdapter : JsonAdapter<PostAttachmentType> = MoshiAdapters.classAdapter(moshi, PostAttachmentType::class.java, "originalContentType", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of("original_content_type", "message", "type")


    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Unavailable? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Unavailable>()

        var originalContentType: PostAttachmentType? = null
        var message: String? = null

        var errorBuilder: StringBuilder? = null
      
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> originalContentType = originalContentTypeAdapter.fromJson(reader)
            -1 -> { // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            // A null message is skipped and stays null. This is allowed because message is never
            // checked below.
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                message = reader.nextString()
              }
            }
            // The type tag is consumed only to move past it; its value is not compared.
            2 -> reader.nextString()
          }
        }
        reader.endObject()

        // Only originalContentType is required, so this check starts a fresh builder with null.
        if (originalContentType == null) errorBuilder = MissingFieldHelper.missingProperty(null, "originalContentType", "original_content_type")
      
        if (errorBuilder != null) throw JsonDataException("${errorBuilder.append(" (at path ").append(reader.path).append(')')}")


        return PostAttachmentInbound.Unavailable(
			originalContentType = originalContentType!!,
			message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Unavailable?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // taggedObject must leave original_content_type as the pending name, because the next call
        // writes its value without naming it.
        val tw = MoshiAdapters.taggedObject(writer, "type", "unavailable", "original_content_type")
        originalContentTypeAdapter.toJson(tw, value.originalContentType)

        // A null message is written as null or dropped, depending on the writer's serializeNulls
        // setting.
        tw.name("message")
          .value(value.message)

        tw.endObject()
    }
}
