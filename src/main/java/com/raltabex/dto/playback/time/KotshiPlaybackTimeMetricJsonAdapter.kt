/*
 * Converts PlaybackTimeMetric to and from a JSON object with the keys state,
 * seconds_since_class_start and timestamp, using Moshi's streaming reader and writer. fromJson
 * reads the keys in any order into local variables and skips unknown keys. It then reports every
 * absent required field together in a single JsonDataException. toJson writes all three keys in a
 * fixed order.
 */
package com.raltabex.dto.playback.time

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [PlaybackTimeMetric]. */
internal class KotshiPlaybackTimeMetricJsonAdapter : NamedJsonAdapter<PlaybackTimeMetric>("KotshiJsonAdapter(PlaybackTimeMetric)") {

  /**
   * Matching names against prebuilt options lets selectName return an index rather than comparing
   * each key string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "seconds_since_class_start", "timestamp")

  override fun fromJson(reader: JsonReader): PlaybackTimeMetric? {
    // A top-level JSON null yields a null result instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull() as PlaybackTimeMetric?
    reader.beginObject()
    var kotshi_mutable_state: String? = null
    // The set flags are needed because these primitives start at 0, which could not be told apart
    // from a real zero; state uses null as its own unset marker.
    var kotshi_mutable_secondsSinceClassStart: Int = 0
    var kotshi_set_secondsSinceClassStart: Boolean = false
    var kotshi_mutable_timestamp: Long = 0L
    var kotshi_set_timestamp: Boolean = false
    while (reader.hasNext()) {
      // Indexes follow the order of the names in options; -1 is an unknown name.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is consumed but leaves the field unset, so it is later reported as
          // missing; for example {"state":"a","timestamp":null} fails and names both
          // secondsSinceClassStart and timestamp.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            kotshi_mutable_state = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            kotshi_mutable_secondsSinceClassStart = reader.nextInt()
            kotshi_set_secondsSinceClassStart = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            kotshi_mutable_timestamp = reader.nextLong()
            kotshi_set_timestamp = true
          }
        }
      }
    }
    reader.endObject()
    // This stays null while every field is present; each check passes it on, so all the missing
    // names end up in one message.
    var kotshi_missingPropertiesException: StringBuilder? = null
    if (kotshi_mutable_state == null) {
      kotshi_missingPropertiesException = KotshiUtils.appendNullableError(kotshi_missingPropertiesException, "state")
    }
    if (!kotshi_set_secondsSinceClassStart) {
      kotshi_missingPropertiesException = KotshiUtils.appendNullableError(kotshi_missingPropertiesException, "secondsSinceClassStart", "seconds_since_class_start")
    }
    if (!kotshi_set_timestamp) {
      kotshi_missingPropertiesException = KotshiUtils.appendNullableError(kotshi_missingPropertiesException, "timestamp")
    }
    if (kotshi_missingPropertiesException != null) {
      // The path is read after endObject, so it points at the object just parsed.
      kotshi_missingPropertiesException.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(kotshi_missingPropertiesException.toString())
    } else {
      // state cannot be null here, because a null state would have caused the exception above.
      return PlaybackTimeMetric(
        state = kotshi_mutable_state!!,
        secondsSinceClassStart = kotshi_mutable_secondsSinceClassStart,
        timestamp = kotshi_mutable_timestamp
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PlaybackTimeMetric?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // All three keys are written every time, even when a value is zero.
    writer.beginObject()
    writer.name("state")
    writer.value(value.state)
    writer.name("seconds_since_class_start")
    writer.value(value.secondsSinceClassStart)
    writer.name("timestamp")
    writer.value(value.timestamp)
    writer.endObject()
  }
}
