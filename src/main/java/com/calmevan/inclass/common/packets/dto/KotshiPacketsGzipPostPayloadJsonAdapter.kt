/*
 * Converts PacketsGzipPostPayload to and from a JSON object with snake_case keys, handing the
 * nested list of Packet to an adapter obtained from Moshi. fromJson reads keys in any order into
 * local variables, then reports every missing required property in one exception before it builds
 * the payload. toJson writes all eight properties in a fixed order under the same keys that
 * fromJson accepts.
 */
package com.calmevan.inclass.common.packets.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter as KotshiJsonAdapter
import o.MissingFieldHelper as PropertyErrors

class KotshiPacketsGzipPostPayloadJsonAdapter(moshi: Moshi) :
  KotshiJsonAdapter<PacketsGzipPostPayload>("KotshiJsonAdapter(PacketsGzipPostPayload)") {

  /**
   * Built once from the Moshi instance and reused for both reading and writing, so packets follow
   * whatever adapter Moshi has registered for Packet.
   */
  private val dataAdapter: JsonAdapter<List<Packet>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      Packet::class.java
    ), emptySet(), "data")

  /**
   * The position of each key here is the index that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "workout_id",
      "data",
      "is_outdoor",
      "fitness_discipline",
      "duration",
      "platform",
      "device_type",
      "is_digital")

  /**
   * A JSON null that stands for the whole payload returns null. For a required key, an explicit
   * null is skipped and counts as missing.
   */
  override fun fromJson(reader: JsonReader): PacketsGzipPostPayload? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PacketsGzipPostPayload>()
    }

    reader.beginObject()
    var workoutId: String? = null
    var data: List<Packet>? = null
    var isOutdoor = false
    // Presence flags exist because false and 0 could be real values, so the primitive defaults
    // cannot show whether a key was seen.
    var isOutdoor_isPresent = false
    var fitnessDiscipline: String? = null
    var durationInSeconds = 0L
    var durationInSeconds_isPresent = false
    var platform: String? = null
    var deviceType: String? = null
    var isDigital = false
    var isDigital_isPresent = false
    while (reader.hasNext()) {
      // For example, the key "duration" selects index 4.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else workoutId = reader.nextString()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            isOutdoor = reader.nextBoolean()
            isOutdoor_isPresent = true
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else fitnessDiscipline = reader.nextString()
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            durationInSeconds = reader.nextLong()
            durationInSeconds_isPresent = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else platform = reader.nextString()
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else deviceType = reader.nextString()
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            isDigital = reader.nextBoolean()
            isDigital_isPresent = true
          }
        }
        -1 -> {
          // An unknown key is consumed along with its value, so extra fields are ignored rather
          // than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each failed check passes the builder through missingProperty and keeps the returned value,
    // so one error can name several absent fields.
    var _missingFields: StringBuilder? = null
    if (workoutId == null) {
      _missingFields = PropertyErrors.missingProperty(_missingFields, "workoutId", "workout_id")
    }
    if (data == null) {
      _missingFields = PropertyErrors.missingProperty(_missingFields, "data")
    }
    // A present but false is_outdoor still passes, because only the flag is checked.
    if (isOutdoor_isPresent != true) {
      _missingFields = PropertyErrors.missingProperty(_missingFields, "isOutdoor", "is_outdoor")
    }
    if (fitnessDiscipline == null) {
      _missingFields = PropertyErrors.missingProperty(_missingFields, "fitnessDiscipline", "fitness_discipline")
    }
    if (durationInSeconds_isPresent != true) {
      _missingFields = PropertyErrors.missingProperty(_missingFields, "durationInSeconds", "duration")
    }
    if (_missingFields != null) {
      // The message includes the reader path, which points at where the object ended.
      throw JsonDataException("$_missingFields (at path ${reader.path})")
    }
    // Optional properties fall back to the payload's defaults when absent
    val result = PacketsGzipPostPayload(workoutId!!, data!!, isOutdoor, fitnessDiscipline!!, durationInSeconds)
    // Where a key was absent or null, the copy keeps the constructor default; otherwise it takes
    // the parsed value. For example, is_digital false overrides the default only because
    // isDigital_isPresent is true.
    return result.copy(
      platform = platform ?: result.platform,
      deviceType = deviceType ?: result.deviceType,
      isDigital = if (isDigital_isPresent) isDigital else result.isDigital)
  }

  /**
   * A null value is written as a JSON null, not as an empty object.
   */
  override fun toJson(writer: JsonWriter, value_: PacketsGzipPostPayload?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("workout_id")
    writer.value(value_.workoutId)
    writer.name("data")
    // The packet list is delegated rather than written inline, matching how fromJson reads it.
    dataAdapter.toJson(writer, value_.data)
    writer.name("is_outdoor")
    writer.value(value_.isOutdoor)
    writer.name("fitness_discipline")
    writer.value(value_.fitnessDiscipline)
    writer.name("duration")
    writer.value(value_.durationInSeconds)
    writer.name("platform")
    writer.value(value_.platform)
    writer.name("device_type")
    writer.value(value_.deviceType)
    writer.name("is_digital")
    writer.value(value_.isDigital)
    writer.endObject()
  }
}
