/*
 * Reads and writes PostDestination as a JSON object with two required strings, display_text and
 * destination_url. toJson writes both in that order. fromJson collects them, skips unknown names,
 * and throws a JsonDataException that lists every missing field with the reader path.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPostDestinationJsonAdapter : NamedJsonAdapter<PostDestination>("KotshiJsonAdapter(PostDestination)") {
  init {
    StringDecoder.prepare(-1003364571994740429L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("display_text", "destination_url")

  /**
   * A null value writes JSON null. Otherwise both properties are written unconditionally.
   */
  override fun toJson(writer: JsonWriter, value: PostDestination?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
      .name("display_text").value(value.displayText)
      .name("destination_url").value(value.destinationUrl)
      .endObject()
  }

  override fun fromJson(reader: JsonReader): PostDestination? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var displayText_: String? = null
    var destinationUrl_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and left unset, so it is reported as missing exactly like
          // an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayText_ = reader.nextString()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            destinationUrl_ = reader.nextString()
          }
        }

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    if (displayText_ == null) {
      missingProperty = missingProperty.appendNullableError("displayText", "display_text")
    }
    if (destinationUrl_ == null) {
      missingProperty = missingProperty.appendNullableError("destinationUrl", "destination_url")
    }
    // For example, {"display_text":"x"} throws a message naming only destinationUrl, followed by "
    // (at path ...)".
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

    // Both casts hold because any null field has already caused the throw above.
    return PostDestination(
        displayText = displayText_ as String,
        destinationUrl = destinationUrl_ as String
    )
  }
}
