/*
 * Reads and writes a team-mention embedded element as a JSON object holding "type":"team_mention"
 * and a display_text string. The type pair is written first, followed by the text. Reading accepts
 * keys in any order, skips unknown keys, and consumes the type value without checking it. A
 * display_text that is absent or null leads to a JsonDataException that names the field and gives
 * the reader path.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** JSON adapter for [EmbeddedElementInbound.TeamMention], written with type "team_mention" */
public class KotshiEmbeddedElementInbound_TeamMentionJsonAdapter :
    NamedJsonAdapter<EmbeddedElementInbound.TeamMention>(
        "KotshiJsonAdapter(EmbeddedElementInbound.TeamMention)") {

  private val options: JsonReader.Options

  init {
    StringDecoder.prepare(3773502567139570359L)
    options = JsonReader.Options.of("display_text", "type")
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound.TeamMention?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // This exact string must match the parent adapter's option list; otherwise, the element reads
    // back as UnknownType.
    val Stype = writer.beginObject().name("type").value("team_mention")

    Stype.name("display_text").value(value.displayText)
    Stype.endObject()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound.TeamMention? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var missingProperties: StringBuilder? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Skipping a JSON null leaves displayText unset, so the check after the loop reports it.
        0 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayText =
            reader.nextString()
        // The type key is matched only so that it is consumed; its value does not affect the
        // result.
        1 -> reader.nextString()
      }
    }
    reader.endObject()
    // The check runs after endObject so that the reader path in the message points past the whole
    // object.
    if (displayText == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "displayText", "display_text")
    }
    if (missingProperties != null) {
      val message =
          missingProperties.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    // Reaching this line means displayText was set, so the !! always succeeds.
    return EmbeddedElementInbound.TeamMention(displayText!!)
  }
}
