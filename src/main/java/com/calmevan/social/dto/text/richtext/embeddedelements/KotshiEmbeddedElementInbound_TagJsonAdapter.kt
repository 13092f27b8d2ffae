/*
 * Reads and writes a tag embedded element: a JSON object holding a fixed "type":"tag" pair and a
 * display_text string. Reading skips unknown keys, consumes the incoming type without checking it,
 * and treats a null display_text the same as an absent one. If display_text ends up missing, it
 * throws JsonDataException with the reader path.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** JSON adapter for [EmbeddedElementInbound.Tag], written with type "tag" */
public class KotshiEmbeddedElementInbound_TagJsonAdapter :
    NamedJsonAdapter<EmbeddedElementInbound.Tag>("KotshiJsonAdapter(EmbeddedElementInbound.Tag)") {

  private val options: JsonReader.Options

  init {
    StringDecoder.prepare(-5276292908722431988L)
    options = JsonReader.Options.of("display_text", "type")
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound.Tag?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // The parent adapter looks for this pair on read, so without it a written Tag would come back
    // as UnknownType.
    val Stype = writer.beginObject().name("type").value("tag")

    Stype.name("display_text").value(value.displayText)
    Stype.endObject()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound.Tag? {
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
        // A null is skipped so that it counts as missing rather than making nextString throw.
        0 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayText =
            reader.nextString()
        // The value is read only to move past it, so any type string is accepted here.
        1 -> reader.nextString()
      }
    }
    reader.endObject()
    if (displayText == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "displayText", "display_text")
    }
    if (missingProperties != null) {
      val message =
          missingProperties.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    // This cannot be null here, because a missing display text has already thrown.
    return EmbeddedElementInbound.Tag(displayText!!)
  }
}
