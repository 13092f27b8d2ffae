/*
 * Reads and writes the fallback element that the parent adapter uses for a missing or unrecognised
 * type, keeping only display_text. No type key is written, so a written value goes through the
 * parent's fallback again and reads back as UnknownType. Unlike the other subtypes, a missing or
 * null display_text is not an error; the constructor is called without it instead.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** JSON adapter for [EmbeddedElementInbound.UnknownType], written without a type key */
public class KotshiEmbeddedElementInbound_UnknownTypeJsonAdapter :
    NamedJsonAdapter<EmbeddedElementInbound.UnknownType>(
        "KotshiJsonAdapter(EmbeddedElementInbound.UnknownType)") {

  private val options: JsonReader.Options

  init {
    StringDecoder.prepare(1413377294071890317L)
    options = JsonReader.Options.of("display_text")
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound.UnknownType?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Leaving out "type" is what routes this object back to the UnknownType adapter when read
    // through the parent.
    writer.beginObject()
    writer.name("display_text").value(value.displayText)
    writer.endObject()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound.UnknownType? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every other key is skipped, including the "type" of an element whose type was not
      // recognised and that element's other fields.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null is skipped, which leaves displayText null and selects the no-argument constructor
        // below.
        0 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayText =
            reader.nextString()
      }
    }
    reader.endObject()
    // Without a display text the constructor's default value is used
    return if (displayText != null) {
      EmbeddedElementInbound.UnknownType(displayText)
    } else {
      EmbeddedElementInbound.UnknownType()
    }
  }
}
