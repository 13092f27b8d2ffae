/*
 * Converts between a JSON object with display_name, display_unit and value keys and a
 * PerformanceData, reading through a Moshi JsonReader and writing through a JsonWriter. fromJson
 * gathers each recognised key into a local, skips unknown keys, then overlays what was read onto a
 * default-constructed PerformanceData, so missing keys keep the data class defaults. toJson always
 * writes all three keys in this fixed order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPerformanceDataJsonAdapter : NamedJsonAdapter<PerformanceData>("KotshiJsonAdapter(PerformanceData)") {
  /**
   * Key order fixes the indexes selectName returns: 0 for display_name, 1 for display_unit, 2 for
   * value, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "display_unit",
      "value")

  override fun fromJson(reader: JsonReader): PerformanceData? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var displayNameResult: String? = null
    var displayUnitResult: String? = null
    var displayUnitSet = false
    var valueResult: Double = 0.0
    var valueSet = false
    while (reader.hasNext()) {
      val index = reader.selectName(this.options)
      when (index) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayNameResult = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayUnitResult = reader.nextString()
          }
          // The flag is set even for a JSON null, so {"display_unit": null} yields a null
          // displayUnit instead of the default, whereas a null display_name or value leaves its
          // default in place.
          displayUnitSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            valueResult = reader.nextDouble()
            valueSet = true
          }
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the data class defaults
    val defaults = PerformanceData()
    return defaults.copy(
        displayNameResult ?: defaults.displayName,
        if (displayUnitSet) displayUnitResult else defaults.displayUnit,
        if (valueSet) valueResult else defaults.value)
  }

  override fun toJson(writer: JsonWriter, value: PerformanceData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("display_name")
    writer.value(value.displayName)
    writer.name("display_unit")
    writer.value(value.displayUnit)
    writer.name("value")
    writer.value(value.value)
    writer.endObject()
  }
}
