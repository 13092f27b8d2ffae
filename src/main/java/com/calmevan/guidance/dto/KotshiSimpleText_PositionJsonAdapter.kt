/*
 * Maps SimpleText.Position to the JSON strings "bottom" and "unknown" and back, without needing
 * Moshi.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [SimpleText.Position].
 */
class KotshiSimpleText_PositionJsonAdapter : NamedJsonAdapter<SimpleText.Position>("KotshiJsonAdapter(SimpleText.Position)") {

  private val options: JsonReader.Options = JsonReader.Options.of("bottom", "unknown")

  override fun toJson(writer: JsonWriter, value: SimpleText.Position?) {
    when (value) {
      SimpleText.Position.BOTTOM -> writer.value("bottom")
      SimpleText.Position.UNKNOWN -> writer.value("unknown")
      null -> writer.nullValue()
    }
  }

  override fun fromJson(reader: JsonReader): SimpleText.Position? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SimpleText.Position>()
    // selectString returns -1 for any other string or for a non-string token, without consuming
    // it. skipValue then advances past the value, and the result falls back to UNKNOWN instead of
    // throwing.
    return when (reader.selectString(options)) {
      0 -> SimpleText.Position.BOTTOM
      1 -> SimpleText.Position.UNKNOWN
      else -> {
        reader.skipValue()
        SimpleText.Position.UNKNOWN
      }
    }
  }
}
