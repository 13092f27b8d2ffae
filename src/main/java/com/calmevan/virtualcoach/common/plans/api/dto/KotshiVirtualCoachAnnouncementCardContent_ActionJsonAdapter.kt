/*
 * Converts the Action part of an announcement card between JSON and
 * VirtualCoachAnnouncementCardContent.Action using Moshi's streaming reader and writer. fromJson
 * matches each key against the options table, fills nullable locals and records in a bit mask
 * which optional keys were present. It then fails with one JsonDataException naming every missing
 * required value, or builds the object. If both optional keys were present it calls the normal
 * constructor; otherwise it calls the Kotlin synthetic default constructor, found by reflection
 * and cached, so that absent properties get their declared defaults. toJson writes the same four
 * keys back in a fixed order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachAnnouncementCardContent_ActionJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<VirtualCoachAnnouncementCardContent.Action>("KotshiJsonAdapter(VirtualCoachAnnouncementCardContent.Action)") {
  init {
    StringDecoder.prepare(1546202407440644048L)
  }

  @Volatile
  private var defaultConstructor: Constructor<VirtualCoachAnnouncementCardContent.Action>? = null

  /**
   * Nested kinetic_icon_data values are read and written through whatever adapter the Moshi
   * instance resolves for KineticIconData.
   */
  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> =
      moshi.adapter(KineticIconData::class.java, emptySet(), "kineticIconData")

  /**
   * selectName returns the position of a key in this list, so the order here must match the when
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "destination_url", "icon_image_url",
      "kinetic_icon_data")

  override fun fromJson(reader: JsonReader): VirtualCoachAnnouncementCardContent.Action? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    // Bits 2 and 3 are cleared once the optional properties have been read.
    var mask = -1
    var text: String? = null
    var destinationUrl: String? = null
    var iconImageUrl: String? = null
    var kineticIconData: KineticIconData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed and skipped, so text stays null; an explicit null therefore
          // fails the required check below exactly as a missing key does.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            text = reader.nextString()
          }
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            destinationUrl = reader.nextString()
          }
        }
        2 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            iconImageUrl = reader.nextString()
          }
          // The bit is cleared whenever the key is present, even if its value was null, so
          // "icon_image_url": null passes null to the constructor rather than the property's
          // default.
          mask = mask and 4.inv()
        }
        3 -> {
          kineticIconData = kineticIconDataAdapter.fromJson(reader)
          // The key's presence alone clears this bit, whatever value the delegate adapter returns.
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // appendNullableError chains onto the builder, so every missing required value is gathered
    // into one message before anything is thrown.
    var errorBuilder: StringBuilder? = null
    if(text == null) {
      errorBuilder = null.appendNullableError("text", "text")
    }
    if(destinationUrl == null) {
      errorBuilder = errorBuilder.appendNullableError("destinationUrl", "destination_url")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // With both optional keys present, -1 and ~4 gives -5, and -5 and ~8 gives -13, so this branch
    // needs no reflection.
    if (mask == -13) {
      return VirtualCoachAnnouncementCardContent.Action(
        text = text!!,
        destinationUrl = destinationUrl!!,
        iconImageUrl = iconImageUrl,
        kineticIconData = kineticIconData
      )
    }
    // Some optional properties were absent, so their defaults are applied by the synthetic constructor.
    val constructor = this.defaultConstructor
        ?: VirtualCoachAnnouncementCardContent.Action::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            KineticIconData::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { this.defaultConstructor = it }
    // The synthetic constructor takes the mask after the real parameters: a set bit makes it use
    // that property's default, and the trailing DefaultConstructorMarker argument is passed as
    // null.
    return constructor.newInstance(text, destinationUrl, iconImageUrl, kineticIconData, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: VirtualCoachAnnouncementCardContent.Action?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("text").value(value.text)
    writer.name("destination_url").value(value.destinationUrl)
    // A null optional value is written as a null after its name; whether that pair shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.name("icon_image_url").value(value.iconImageUrl)
    writer.name("kinetic_icon_data")
    kineticIconDataAdapter.toJson(writer, value.kineticIconData)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(1546202407440644048L)
    }
  }
}
