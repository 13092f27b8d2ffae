/*
 * Reads and writes a VirtualCoachRecommendationCta as a JSON object with "kinetic_icon_data",
 * "destination_url" and "alt_text", and all three are required. The icon data goes through a
 * KineticIconData adapter taken from Moshi at construction, and the two strings are read directly.
 * After the object closes, any null value is reported in a single JsonDataException that ends with
 * the reader path. toJson writes the keys in the order of options.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiVirtualCoachRecommendationCtaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(VirtualCoachRecommendationCta)") {
  init {
    StringDecoder.init(-6402891463272466304L)
  }

  /**
   * This adapter is shared by fromJson and toJson for the kinetic_icon_data value.
   */
  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.adapterFor(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("kinetic_icon_data", "destination_url", "alt_text")

  override fun toJson(writer: JsonWriter, value: Any?) =
      toJson(writer, value as VirtualCoachRecommendationCta?)

  override fun fromJson(reader: JsonReader): VirtualCoachRecommendationCta? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<VirtualCoachRecommendationCta?>()
    }
    reader.beginObject()
    var kineticIconData: KineticIconData? = null
    var destinationUrl: String? = null
    var altText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the nested adapter returns null, that counts as missing in the checks below.
          kineticIconData = kineticIconDataAdapter.fromJson(reader)
        }
        1 -> {
          // A null destination_url is skipped and stays null, so it is reported as missing rather
          // than accepted.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          destinationUrl = reader.nextString()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          altText = reader.nextString()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: VirtualCoachRecommendationCta? = null
    // The builder is passed through each of the three checks before anything is thrown. An object
    // with only alt_text therefore reaches one exception that has seen both kineticIconData and
    // destinationUrl.
    var errorBuilder: StringBuilder? = null
    if (kineticIconData == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "kineticIconData", "kinetic_icon_data")
    }
    if (destinationUrl == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "destinationUrl", "destination_url")
    }
    if (altText == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "altText", "alt_text")
    }
    if (errorBuilder != null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Each !! is reached only after its value was found non-null, because any null would have
    // thrown above.
    result = VirtualCoachRecommendationCta(kineticIconData = kineticIconData!!, destinationUrl = destinationUrl!!, altText = altText!!)
    return result
  }

  fun toJson(writer: JsonWriter, value: VirtualCoachRecommendationCta?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // The icon data is written by its adapter right after its name, and then the two strings
    // follow.
    writer.beginObject().name("kinetic_icon_data").also{
      kineticIconDataAdapter.toJson(it, value.kineticIconData)
    }.name("destination_url").value(value.destinationUrl).name("alt_text").value(value.altText).endObject()
  }
}
