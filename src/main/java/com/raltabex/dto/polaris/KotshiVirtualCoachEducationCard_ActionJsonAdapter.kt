/*
 * Reads and writes VirtualCoachEducationCard.Action as a JSON object with "text",
 * "destination_url" and "kinetic_icon_data". The last key is handled by a KineticIconData adapter
 * taken from Moshi at construction. fromJson accepts keys in any order, skips unknown ones and
 * leaves any absent or null string as null. The action is built once the object closes, since no
 * field is required. toJson writes the three keys in the same order as options.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiVirtualCoachEducationCard_ActionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(VirtualCoachEducationCard.Action)") {
  init {
    StringDecoder.init(-6250633580149865973L)
  }

  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.adapterFor(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")

  /**
   * Each index returned by selectName picks a branch below: 0 for text, 1 for destination_url and
   * 2 for kinetic_icon_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "destination_url", "kinetic_icon_data")

  override fun toJson(writer: JsonWriter, value: Any?) =
      toJson(writer, value as VirtualCoachEducationCard.Action?)

  override fun fromJson(reader: JsonReader): VirtualCoachEducationCard.Action? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<VirtualCoachEducationCard.Action?>()
    }
    reader.beginObject()
    var text: String? = null
    var destinationUrl: String? = null
    var kineticIconData: KineticIconData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The null token is skipped rather than read with nextString, and continue leaves text
          // at null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          text = reader.nextString()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          destinationUrl = reader.nextString()
        }
        2 -> {
          // Null values and the shape of the icon data are both left to the nested adapter.
          kineticIconData = kineticIconDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Both the name and its value must be consumed so that the next hasNext call lands on
          // the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: VirtualCoachEducationCard.Action? = null
    // With no required fields there is no error path, and {} gives an action whose three
    // properties are all null.
    result = VirtualCoachEducationCard.Action(text = text, destinationUrl = destinationUrl, kineticIconData = kineticIconData)
    return result
  }

  fun toJson(writer: JsonWriter, value: VirtualCoachEducationCard.Action?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // The icon data is written by its own adapter between the name and endObject.
    writer.beginObject().name("text").value(value.text).name("destination_url").value(value.destinationUrl).name("kinetic_icon_data").also{
      kineticIconDataAdapter.toJson(it, value.kineticIconData)
    }.endObject()
  }
}
