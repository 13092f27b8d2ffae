/*
 * Encodes the IntensityLevel enum as one of five lowercase JSON strings and decodes it back. Each
 * string maps to its constant by its position in the options list.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import support.StringDecoder

class KotshiIntensityLevelJsonAdapter : LabeledJsonAdapter<IntensityLevel>("KotshiJsonAdapter(IntensityLevel)") {
  init {
    StringDecoder.seed(-6770448081519331579L)
  }

  /**
   * This order must stay in step with the indices 0 to 4 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("above_range", "higher", "middle", "lower", "below_range")

  override fun toJson(writer: JsonWriter, value: IntensityLevel?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    when (value) {
      IntensityLevel.ABOVE_RANGE -> writer.value("above_range")
      IntensityLevel.HIGHER -> writer.value("higher")
      IntensityLevel.MIDDLE -> writer.value("middle")
      IntensityLevel.LOWER -> writer.value("lower")
      IntensityLevel.BELOW_RANGE -> writer.value("below_range")
    }
  }

  override fun fromJson(reader: JsonReader): IntensityLevel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<IntensityLevel>()
    }

    // When nothing matches, selectString returns -1 without consuming the token, so the else
    // branch can still read the value with nextString. For example, "extreme" gives "Expected one
    // of [...] but was extreme at path" followed by the reader path.
    return when(reader.selectString(options)) {
      0 -> IntensityLevel.ABOVE_RANGE
      1 -> IntensityLevel.HIGHER
      2 -> IntensityLevel.MIDDLE
      3 -> IntensityLevel.LOWER
      4 -> IntensityLevel.BELOW_RANGE
      else -> throw JsonDataException("Expected one of [above_range, higher, middle, lower, below_range] but was ${reader.nextString()} at path ${reader.path}")
    }
  }
}
