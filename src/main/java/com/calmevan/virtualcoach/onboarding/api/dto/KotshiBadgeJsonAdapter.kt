/*
 * Moshi adapter that reads and writes a Badge as a JSON object with "style" and "text" keys.
 * fromJson collects both values in one pass over the object. It then reports every absent or null
 * value together in a single JsonDataException. toJson writes both keys in a fixed order, and
 * style values in both directions go through the BadgeStyle adapter that Moshi resolves at
 * construction.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBadgeJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<Badge>("KotshiJsonAdapter(" + "Badge" + ")") {

  /**
   * Resolved once from the Moshi instance passed in, so each style read and write reuses the same
   * adapter.
   */
  private val styleAdapter: JsonAdapter<Badge.BadgeStyle> = moshi.adapter(Badge.BadgeStyle::class.java, emptySet(), "style")

  private val options: JsonReader.Options = JsonReader.Options.of("style", "text")

  override fun fromJson(reader: JsonReader): Badge? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var styleValue: Badge.BadgeStyle? = null
    var textValue: String? = null
    var missingProperty: StringBuilder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> styleValue = styleAdapter.fromJson(reader)
        // A JSON null for text is skipped rather than stored, so it is later reported as missing.
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          textValue = reader.nextString()
        } else {
          reader.skipValue()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, and a repeated key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (styleValue == null) {
      missingProperty = missingProperty.appendMissingProperty("style", "style")
    }
    if (textValue == null) {
      missingProperty = missingProperty.appendMissingProperty("text", "text")
    }
    // Both checks run before this throw, so an object lacking style and text names both in one
    // message, followed by the reader's path.
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    return Badge(
        style = styleValue!!,
        text = textValue!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Badge?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("style")
    styleAdapter.toJson(writer, value.style)
    writer.name("text").value(value.text)
    writer.endObject()
  }
}
