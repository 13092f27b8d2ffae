/*
 * Converts PairedDevice objects to and from JSON objects whose keys are paired_device_type,
 * serial_number and name. fromJson reads the keys in any order into three local values, then fails
 * with one JsonDataException if any value is still unset. toJson writes all three keys in a fixed
 * order. A JSON null maps to a null PairedDevice in both directions.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPairedDeviceJsonAdapter: NamedJsonAdapter<PairedDevice>("KotshiJsonAdapter(PairedDevice)") {
  /**
   * selectName returns an index into this list, so the order of these strings must match the when
   * branches 0, 1 and 2 below.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("paired_device_type", "serial_number", "name")

  override fun fromJson(reader: JsonReader): PairedDevice? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var builder_PairedDevice_pairedDeviceType: String? = null
    var builder_PairedDevice_serialNumber: String? = null
    var builder_PairedDevice_name: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            builder_PairedDevice_pairedDeviceType = reader.nextString()
          }
        1 ->
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            builder_PairedDevice_serialNumber = reader.nextString()
          }
        2 ->
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            builder_PairedDevice_name = reader.nextString()
          }
        -1 -> {
          // Index -1 means the key is not in options, so both the name and its value are consumed
          // and the field is ignored.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var error: StringBuilder? = null
    // Checks accumulate rather than throw one by one, so an object missing both serial_number and
    // name reports both in a single exception.
    if (builder_PairedDevice_pairedDeviceType == null) error = error.appendNullableError("pairedDeviceType", "paired_device_type")
    if (builder_PairedDevice_serialNumber == null) error = error.appendNullableError("serialNumber", "serial_number")
    if (builder_PairedDevice_name == null) error = error.appendNullableError("name")
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    // Each value is non-null here, because any null one threw above.
    return PairedDevice(
        pairedDeviceType = builder_PairedDevice_pairedDeviceType!!,
        serialNumber = builder_PairedDevice_serialNumber!!,
        name = builder_PairedDevice_name!!
    )
  }

  override fun toJson(writer: JsonWriter, value: PairedDevice?) {
    // Writing null here matches fromJson returning null for a JSON null.
    if (value == null) { writer.nullValue(); return }

    writer.beginObject()
    writer.name("paired_device_type").value(value.pairedDeviceType)
    writer.name("serial_number").value(value.serialNumber)
    writer.name("name").value(value.name)
    writer.endObject()
  }

}
