/*
 * Reads and writes a UserCreatedPostOutbound as a JSON object with three required keys: "text" for
 * template, "embedded" for embeddedElements and "attachments" for the attachment list. Two
 * adapters, one for the element map and one for the list, are created from Moshi at construction
 * and used for both reading and writing. fromJson accepts keys in any order and skips unknown
 * ones, then throws a single JsonDataException naming every property still missing. toJson writes
 * the three keys in a fixed order.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.attachments.PostAttachmentOutbound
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

class KotshiUserCreatedPostOutboundJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserCreatedPostOutbound>("KotshiJsonAdapter(UserCreatedPostOutbound)") {
  init {
    StringDecryptor.prepare(-7477188791041065548L)
  }

  /**
   * Index positions here drive the when branches: 0 is "text", 1 is "embedded", 2 is "attachments"
   * and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "embedded", "attachments")

  private val embeddedElementsAdapter: JsonAdapter<Map<String, EmbeddedElementOutbound>> = MoshiAdapters.createAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, EmbeddedElementOutbound::class.java), "embeddedElements", "adapter(...)")

  private val attachmentsAdapter: JsonAdapter<List<PostAttachmentOutbound>> = MoshiAdapters.createAdapter(moshi, Types.newParameterizedType(List::class.java, PostAttachmentOutbound::class.java), "attachments", "adapter(...)")

  override fun fromJson(reader: JsonReader): UserCreatedPostOutbound? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserCreatedPostOutbound>()

    var _templateValue: String? = null
    var _embeddedElementsValue: Map<String, EmbeddedElementOutbound>? = null
    var _attachmentsValue: List<PostAttachmentOutbound>? = null
    var _missingProperty: StringBuilder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      var _name = reader.selectName(options)
      when (_name) {
        0 -> {
          // An explicit null text is consumed without storing it, so it ends up reported as
          // missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _templateValue = reader.nextString()
          }
        }
        1 -> {
          _embeddedElementsValue = embeddedElementsAdapter.fromJson(reader)
        }
        2 -> {
          // If "attachments" appears twice, the last value read wins.
          _attachmentsValue = attachmentsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The three checks all run before throwing; a post with only "text" produces one message
    // listing embeddedElements and attachments.
    if (_templateValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "template", "text")
    }
    if (_embeddedElementsValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "embeddedElements", "embedded")
    }
    if (_attachmentsValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "attachments", "attachments")
    }

    // The path appended is the reader's position after the object was closed.
    if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    
    return UserCreatedPostOutbound(
        template = _templateValue!!, 
        embeddedElements = _embeddedElementsValue!!, 
        attachments = _attachmentsValue!!
    ) 
  }

  /**
   * A null value becomes JSON null; otherwise every property is written, including an empty map or
   * list.
   */
  override fun toJson(writer: JsonWriter, value: UserCreatedPostOutbound?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("text")
    writer.value(value.template)
    writer.name("embedded")
    embeddedElementsAdapter.toJson(writer, value.embeddedElements)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  
}
