/*
 * Converts EmbeddedElementOutbound.UserMention to and from a JSON object with a "type" label and a
 * "user_id" string. It reads and writes user_id directly on the reader and writer rather than
 * through a delegate adapter, skips unknown keys and requires user_id.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiEmbeddedElementOutbound_UserMentionJsonAdapter : NamedJsonAdapter<EmbeddedElementOutbound.UserMention>("KotshiJsonAdapter(EmbeddedElementOutbound.UserMention)") {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "type")

  override fun toJson(writer: JsonWriter, value: EmbeddedElementOutbound.UserMention?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject().name("type").value("user_mention")
          .name("user_id").value(value.userId).endObject()
    }
  }

  override fun fromJson(reader: JsonReader): EmbeddedElementOutbound.UserMention? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var userId: String? = null
    var error: StringBuilder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped, so {"user_id":null} ends the same way as a missing key
          // and fails the check after the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userId = reader.nextString()
          }
        }
        1 -> {
          reader.nextString()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (userId == null) error = MissingFieldHelper.missingProperty(error, "userId", "user_id")
    // The reader path is appended to the message and points at the object that was just closed.
    if (error != null) throw JsonDataException("${error} (at path ${reader.path})")
    return EmbeddedElementOutbound.UserMention(
        userId = userId!!
        )
  }
}
