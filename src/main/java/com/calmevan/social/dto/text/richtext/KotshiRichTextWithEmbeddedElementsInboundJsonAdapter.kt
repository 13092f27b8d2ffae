/*
 * Reads and writes a RichTextWithEmbeddedElementsInbound as a JSON object with the keys "template"
 * and "embedded", which match the property names. The map adapter for embedded elements is built
 * once from the Moshi instance. fromJson fills local slots as keys arrive in any order, then
 * requires both before constructing. toJson writes the template first, then the map.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementInbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiRichTextWithEmbeddedElementsInboundJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RichTextWithEmbeddedElementsInbound>("KotshiJsonAdapter(RichTextWithEmbeddedElementsInbound)") {
  init {
    StringDecryptor.prepare(1781578547124634184L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("template", "embedded")

  private val embeddedAdapter: JsonAdapter<Map<String, EmbeddedElementInbound>> = MoshiAdapters.createAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, EmbeddedElementInbound::class.java), "embedded", "adapter(...)")

  override fun fromJson(reader: JsonReader): RichTextWithEmbeddedElementsInbound? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RichTextWithEmbeddedElementsInbound>()

    var _templateValue: String? = null
    var _embeddedValue: Map<String, EmbeddedElementInbound>? = null
    var _missingProperty: StringBuilder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      var _name = reader.selectName(options)
      when (_name) {
        0 -> {
          // An explicit null template is skipped, leaving the slot null so it is reported as
          // missing below rather than stored.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _templateValue = reader.nextString()
          }
        }
        1 -> {
          _embeddedValue = embeddedAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value must be skipped, otherwise the reader would be left between
          // a name and its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check runs before any throw, so an object lacking both keys yields one exception naming
    // both properties.
    if (_templateValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "template", "template")
    }
    if (_embeddedValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "embedded", "embedded")
    }

    if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    
    // The !! operators cannot fail here because any null slot has already caused the throw above.
    return RichTextWithEmbeddedElementsInbound(
        template = _templateValue!!, 
        embedded = _embeddedValue!!
    ) 
  }

  override fun toJson(writer: JsonWriter, value: RichTextWithEmbeddedElementsInbound?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("template")
    writer.value(value.template)
    writer.name("embedded")
    embeddedAdapter.toJson(writer, value.embedded)
    writer.endObject()
  }

  
}
