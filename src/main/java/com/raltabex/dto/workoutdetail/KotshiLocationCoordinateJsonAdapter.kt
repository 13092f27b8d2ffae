/*
 * Converts LocationCoordinate to and from a JSON object with Moshi, mapping snake_case keys to the
 * Kotlin properties. fromJson reads keys in any order into locals and records which required
 * values arrived. Once the object closes, it either throws one JsonDataException covering every
 * missing property or builds the coordinate. toJson writes all six keys in a fixed order, and a
 * null value becomes JSON null.
 */
package com.raltabex.dto.workoutdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache

class KotshiLocationCoordinateJsonAdapter : JsonAdapter<LocationCoordinate>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson match on it, so
   * reordering these names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seconds_offset_from_start", "latitude", "longitude", "accuracy", "distance", "distance_display_unit")

  override fun fromJson(reader: JsonReader): LocationCoordinate? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var secondsOffsetFromStart: Long = 0L
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var accuracy: Float = 0.0f
    var distance: Float = 0.0f
    var distanceDisplayUnit: String? = null
    // The numeric locals default to zero, so these flags are what separate a missing value from a
    // real 0; distanceDisplayUnit needs no flag because null already means absent.
    var allPresent_0 = false
    var allPresent_1 = false
    var allPresent_2 = false
    var allPresent_3 = false
    var allPresent_4 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped without setting the flag, so it is reported as missing,
          // the same as an absent key.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allPresent_0 = true
            secondsOffsetFromStart = reader.nextLong()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allPresent_1 = true
            latitude = reader.nextDouble()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allPresent_2 = true
            longitude = reader.nextDouble()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allPresent_3 = true
            accuracy = ReflectionCache.valueOf(reader)
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allPresent_4 = true
            distance = ReflectionCache.valueOf(reader)
          }
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            distanceDisplayUnit = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next pass would try to read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Stays null while everything is present; each failed check passes the current builder to
    // ReflectionCache.INotificationSideChannel and keeps the builder it returns.
    var error_message: StringBuilder? = null
    if (!allPresent_0) {
      // Only this call and the distanceDisplayUnit one also pass a JSON key, as those are the two
      // whose key differs from the property name.
      error_message = ReflectionCache.INotificationSideChannel(error_message, "secondsOffsetFromStart", "seconds_offset_from_start")
    }
    if (!allPresent_1) {
      error_message = ReflectionCache.INotificationSideChannel(error_message, "latitude")
    }
    if (!allPresent_2) {
      error_message = ReflectionCache.INotificationSideChannel(error_message, "longitude")
    }
    if (!allPresent_3) {
      error_message = ReflectionCache.INotificationSideChannel(error_message, "accuracy")
    }
    if (!allPresent_4) {
      error_message = ReflectionCache.INotificationSideChannel(error_message, "distance")
    }
    if (distanceDisplayUnit == null) {
      error_message = ReflectionCache.INotificationSideChannel(error_message, "distanceDisplayUnit", "distance_display_unit")
    }
    // Any missing property aborts here, before construction, which is why the !! below cannot
    // fail.
    if (error_message != null) {
      throw JsonDataException(error_message.append(" (at path ").append(reader.getPath()).append(')').toString())
    }

    val result = LocationCoordinate(
      secondsOffsetFromStart = secondsOffsetFromStart,
      latitude = latitude,
      longitude = longitude,
      accuracy = accuracy,
      distance = distance,
      distanceDisplayUnit = distanceDisplayUnit!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: LocationCoordinate?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()

    // Every key is written unconditionally, so output from toJson always passes fromJson's
    // presence checks.
    writer.name("seconds_offset_from_start")
    writer.value(value.secondsOffsetFromStart)

    writer.name("latitude")
    writer.value(value.latitude)

    writer.name("longitude")
    writer.value(value.longitude)

    writer.name("accuracy")
    writer.value(value.accuracy)

    writer.name("distance")
    writer.value(value.distance)

    writer.name("distance_display_unit")
    writer.value(value.distanceDisplayUnit)

    writer.endObject()
  }

  override fun toString(): String = "KotshiJsonAdapter(LocationCoordinate)"
}
