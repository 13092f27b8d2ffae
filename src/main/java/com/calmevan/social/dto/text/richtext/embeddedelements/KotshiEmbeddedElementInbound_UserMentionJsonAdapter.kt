/*
 * Reads and writes a user-mention embedded element as a JSON object holding "type":"user_mention",
 * a user_id string and a display_text string. Reading skips unknown keys and consumes the type
 * value without checking it. Both strings are required, and a JSON null counts as missing. Both
 * checks run after the object is closed, so one JsonDataException lists every missing field along
 * with the reader path.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** JSON adapter for [EmbeddedElementInbound.UserMention], written with type "user_mention" */
public class KotshiEmbeddedElementInbound_UserMentionJsonAdapter :
    NamedJsonAdapter<EmbeddedElementInbound.UserMention>(
        "KotshiJsonAdapter(EmbeddedElementInbound.UserMention)") {

  private val options: JsonReader.Options

  init {
    StringDecoder.prepare(-8159239970098805945L)
    options = JsonReader.Options.of("user_id", "display_text", "type")
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound.UserMention?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    val Stype = writer.beginObject().name("type").value("user_mention")

    // Both strings are written as they are, without a null check, because the parser above never
    // builds this type without them.
    Stype.name("user_id").value(value.userId)
    Stype.name("display_text").value(value.displayText)
    Stype.endObject()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound.UserMention? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var missingProperties: StringBuilder? = null
    var userId: String? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // As with display_text, a null user_id is skipped so that it is reported as missing rather
        // than making nextString throw.
        0 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else userId =
            reader.nextString()
        1 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayText =
            reader.nextString()
        // The type string is read and dropped, so a mismatched value does not stop parsing here.
        2 -> reader.nextString()
      }
    }
    reader.endObject()
    // For example, {"type":"user_mention"} with neither field fails both checks, and both names go
    // into one message.
    if (userId == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "userId", "user_id")
    }
    if (displayText == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "displayText", "display_text")
    }
    if (missingProperties != null) {
      val message =
          missingProperties.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    // Both fields are known to be non-null here, because any missing one has already caused the
    // throw above.
    return EmbeddedElementInbound.UserMention(userId!!, displayText!!)
  }
}
