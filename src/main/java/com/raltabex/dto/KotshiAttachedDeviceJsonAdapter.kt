/*
 * Converts AttachedDevice values to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. fromJson reads each known key into a local, skips unknown keys,
 * then checks the required fields. It either builds the object or throws JsonDataException naming
 * every missing field and the reader path. A JSON null maps to a null value both ways.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiAttachedDeviceJsonAdapter : NamedJsonAdapter<AttachedDevice>("KotshiJsonAdapter(AttachedDevice)") {

  /**
   * selectName returns each key's index in this list, and the when branches depend on that order,
   * so reordering these names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "device_group",
      "device_name",
      "last_attached_at")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AttachedDevice? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    
    var deviceId: String? = null
    var deviceGroup: String? = null
    var deviceName: String? = null
    var lastAttachedAt: Int = 0
    // lastAttachedAt is a non-null Int that starts at 0, so this flag is what tells an absent key
    // apart from a real 0.
    var isPresentLastAttachedAt: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is skipped and leaves the field unset, so a null required
            // field counts as missing.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              deviceId = reader.nextString()
            }
        }
        1 -> {
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              deviceGroup = reader.nextString()
            }
        }
        2 -> {
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              deviceName = reader.nextString()
            }
        }
        3 -> {
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              lastAttachedAt = reader.nextInt()
              isPresentLastAttachedAt = true
            }
        }
        -1 -> {
            // A -1 from selectName means an unknown key. The name has not been consumed yet, so
            // both the name and its value are skipped.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: AttachedDevice? = null
    // This stays null until a check fails, and each failure appends to it. If device_id and
    // last_attached_at are both absent, one message names both.
    var _missing_properties: StringBuilder? = null
    
    val __deviceId = deviceId
    if (__deviceId == null) {
    _missing_properties = _missing_properties.appendNullableError("deviceId", "device_id")
    }
    val __deviceGroup = deviceGroup
    if (__deviceGroup == null) {
    _missing_properties = _missing_properties.appendNullableError("deviceGroup", "device_group")
    }
    if (!isPresentLastAttachedAt) {
    _missing_properties = _missing_properties.appendNullableError("lastAttachedAt", "last_attached_at")
    }
    
    // The !! cannot fail here, because an empty error list means both strings passed their null
    // checks. deviceName may still be null.
    result = if (_missing_properties == null) AttachedDevice(deviceId = __deviceId!!,
        deviceGroup = __deviceGroup!!,
        deviceName = deviceName,
        lastAttachedAt = lastAttachedAt)
    else throw JsonDataException(_missing_properties.append(" (at path ").append(reader.path).append(')').toString())
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AttachedDevice?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("device_id").value(value.deviceId)
    writer.name("device_group").value(value.deviceGroup)
    writer.name("device_name").value(value.deviceName)
    writer.name("last_attached_at").value(value.lastAttachedAt)
    writer.endObject()
  }
}
