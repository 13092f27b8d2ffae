/*
 * Converts PaceIntensityRanges to and from a JSON object with the keys "value", "display_name" and
 * "pace_levels". Reading matches each key against a fixed options table, keeps the values in local
 * variables and skips unknown keys. If any required field is absent, it throws one
 * JsonDataException before building the object. The nested list goes through a Moshi list adapter
 * in both directions, and a top-level JSON null maps to a null result and back.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiPaceIntensityRangesJsonAdapter(moshi: Moshi)
    : NamedJsonAdapter<PaceIntensityRanges>("KotshiJsonAdapter(PaceIntensityRanges)") {

  private val paceLevelsAdapter: JsonAdapter<List<PaceLevelRanges>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaceLevelRanges::class.java),
      emptySet(), "paceLevels")

  /**
   * The order of these names sets the indexes 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "display_name",
      "pace_levels")

  override fun fromJson(reader: JsonReader): PaceIntensityRanges? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PaceIntensityRanges>()
    }
    reader.beginObject()
    // An Int cannot hold null, so this flag records whether "value" was read; the default 0 cannot
    // show that.
    var _valueIsSet = false
    var _value = 0
    var _displayName: String? = null
    var _paceLevels: List<PaceLevelRanges>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "value" is skipped and the flag stays false, so the field is reported
          // as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value = reader.nextInt()
            _valueIsSet = true
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _displayName = reader.nextString()
          }
        }

        // A null token here is passed to the list adapter; if that yields null, paceLevels counts
        // as missing.
        2 -> _paceLevels = paceLevelsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each failed check adds to this builder, so an object holding only "value" gets one message
    // naming both displayName and paceLevels.
    var errorBuilder: StringBuilder? = null
    if (!_valueIsSet) {
      errorBuilder = errorBuilder.appendNullableError("value")
    }
    if (_displayName == null) {
      errorBuilder = errorBuilder.appendNullableError("displayName", "display_name")
    }
    if (_paceLevels == null) {
      errorBuilder = errorBuilder.appendNullableError("paceLevels", "pace_levels")
    }

    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The !! operators cannot throw here, because a null in either field has already raised the
    // exception above.
    val _result = PaceIntensityRanges(_value,_displayName!!,_paceLevels!!)
    return _result
  }

  override fun toJson(writer: JsonWriter, value: PaceIntensityRanges?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("value")
    writer.value(value.value)
    writer.name("display_name")
    writer.value(value.displayName)
    writer.name("pace_levels")
    paceLevelsAdapter.toJson(writer, value.paceLevels)
    writer.endObject()
  }
}
