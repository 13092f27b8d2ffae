/*
 * Reads and writes a UserCreatedCommentOutbound as a JSON object in which the key "text" carries
 * the template property and "embedded" carries embeddedElements. fromJson gathers both values in
 * any order, skips unknown keys, and throws one JsonDataException listing every absent property.
 * toJson writes "text" then "embedded", using the same map adapter built once from Moshi in the
 * constructor.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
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

class KotshiUserCreatedCommentOutboundJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserCreatedCommentOutbound>("KotshiJsonAdapter(UserCreatedCommentOutbound)") {
  init {
    StringDecryptor.prepare(-7258352186795149975L)
  }

  /**
   * selectName returns 0 for "text", 1 for "embedded" and -1 otherwise, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "embedded")

  private val embeddedElementsAdapter: JsonAdapter<Map<String, EmbeddedElementOutbound>> = MoshiAdapters.createAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, EmbeddedElementOutbound::class.java), "embeddedElements", "adapter(...)")

  override fun fromJson(reader: JsonReader): UserCreatedCommentOutbound? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserCreatedCommentOutbound>()

    var _templateValue: String? = null
    var _embeddedElementsValue: Map<String, EmbeddedElementOutbound>? = null
    var _missingProperty: StringBuilder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      var _name = reader.selectName(options)
      when (_name) {
        0 -> {
          // A JSON null for "text" is skipped, so the template stays unset and is later reported
          // as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _templateValue = reader.nextString()
          }
        }
        1 -> {
          _embeddedElementsValue = embeddedElementsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_templateValue == null) {
      // Both the property name and its JSON key are passed; for this field they differ, "template"
      // versus "text".
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "template", "text")
    }
    if (_embeddedElementsValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "embeddedElements", "embedded")
    }

    if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    
    // Reaching this point means no slot is null, since any gap threw above.
    return UserCreatedCommentOutbound(
        template = _templateValue!!, 
        embeddedElements = _embeddedElementsValue!!
    ) 
  }

  override fun toJson(writer: JsonWriter, value: UserCreatedCommentOutbound?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("text")
    // The template is written under "text", mirroring the read mapping so the output reads back
    // through fromJson.
    writer.value(value.template)
    writer.name("embedded")
    embeddedElementsAdapter.toJson(writer, value.embeddedElements)
    writer.endObject()
  }

  
}
