/*
 * Maps GuestPassAccessCodeGroup to a JSON object with two required string keys, "name" and "code".
 * fromJson fills two nullable locals from the matching keys and skips every other key. After the
 * object closes, it adds one entry for each absent or null key to a single message and then
 * throws, so the caller sees every missing key at once.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiGuestPassAccessCodeGroupJsonAdapter : LabeledJsonAdapter<GuestPassAccessCodeGroup>("KotshiJsonAdapter(GuestPassAccessCodeGroup)") {
  init {
    StringDecoder.seed(7732402236509813238L)
  }

  /**
   * selectName returns 0 for "name", 1 for "code" and -1 for any other key, matching the branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  override fun toJson(writer: JsonWriter, value: GuestPassAccessCodeGroup?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)

    writer.name("code")
    writer.value(value.code)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GuestPassAccessCodeGroup? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<GuestPassAccessCodeGroup>()
    }

    var name: String? = null
    var code: String? = null
    var missingProperties: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            code = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Handle missing properties.
    if (name == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "name", "name")
    }
    if (code == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "code", "code")
    }
    // Throw if we are missing any parameters.
    if (missingProperties != null) {
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }

    // Both !! are reached only after the throw above has ruled out null.
    return GuestPassAccessCodeGroup(
        name = name!!,
        code = code!!
    )
  }
}
