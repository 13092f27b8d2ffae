/*
 * Converts VirtualCoachAnnouncementCard to and from JSON, and hands the nested content object to
 * the adapter Moshi provides for VirtualCoachAnnouncementCardContent. fromJson reads the keys in
 * any order and skips unknown ones. Once the object is closed, it checks that id, style_variant,
 * is_dismissed and content were all given, and throws one JsonDataException that lists each one
 * that is missing, followed by the reader path. toJson writes the four keys back in a fixed order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachAnnouncementCardJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<VirtualCoachAnnouncementCard>("KotshiJsonAdapter(VirtualCoachAnnouncementCard)") {
  init {
    StringDecoder.prepare(-616233103513547206L)
  }

  /**
   * The content adapter handles both reading and writing of the nested object, so its rules for
   * null apply to the content key.
   */
  private val contentAdapter: JsonAdapter<VirtualCoachAnnouncementCardContent> =
      moshi.adapter(VirtualCoachAnnouncementCardContent::class.java, emptySet(), "content")

  private val options: JsonReader.Options = JsonReader.Options.of("id", "style_variant", "is_dismissed", "content")

  override fun fromJson(reader: JsonReader): VirtualCoachAnnouncementCard? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var id: String? = null
    var styleVariant: String? = null
    // A primitive Boolean cannot show absence, so isDismissed_isSet records whether a real value
    // was read; the false here is only a placeholder.
    var isDismissed: Boolean = false
    var isDismissed_isSet: Boolean = false
    var content: VirtualCoachAnnouncementCardContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            id = reader.nextString()
          }
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            styleVariant = reader.nextString()
          }
        }
        2 -> {
          // Skipping a JSON null leaves isDismissed_isSet false. For example, "is_dismissed": null
          // ends in the same "isDismissed" error as leaving the key out.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isDismissed = reader.nextBoolean()
            isDismissed_isSet = true
          }
        }
        3 -> {
          content = contentAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reported names come in a fixed order (id, styleVariant, isDismissed, content), and each is
    // paired with its JSON key.
    var errorBuilder: StringBuilder? = null
    if(id == null) {
      errorBuilder = null.appendNullableError("id", "id")
    }
    if(styleVariant == null) {
      errorBuilder = errorBuilder.appendNullableError("styleVariant", "style_variant")
    }
    if(!isDismissed_isSet) {
      errorBuilder = errorBuilder.appendNullableError("isDismissed", "is_dismissed")
    }
    if(content == null) {
      errorBuilder = errorBuilder.appendNullableError("content", "content")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The non-null assertions cannot fail here, because every null case has already thrown above.
    return VirtualCoachAnnouncementCard(
      id = id!!,
      styleVariant = styleVariant!!,
      isDismissed = isDismissed,
      content = content!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VirtualCoachAnnouncementCard?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id").value(value.id)
    writer.name("style_variant").value(value.styleVariant)
    writer.name("is_dismissed").value(value.isDismissed)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(-616233103513547206L)
    }
  }
}
