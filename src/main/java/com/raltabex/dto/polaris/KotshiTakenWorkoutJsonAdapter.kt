/*
 * Reads and writes TakenWorkout JSON, mapping snake_case keys such as workout_id and is_in_plan to
 * its properties and handing ride_data to a TakenWorkoutRide adapter from Moshi. fromJson requires
 * a non-null workout_id and records in a bit mask which defaulted properties were seen. It uses
 * the plain constructor when all of them were seen. Otherwise it uses a cached reflected
 * constructor that fills in their defaults.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTakenWorkoutJsonAdapter(moshi: Moshi): NamedJsonAdapter<TakenWorkout>("KotshiJsonAdapter(TakenWorkout)") {
  @Volatile
  private var defaultConstructor: Constructor<TakenWorkout>? = null

  /**
   * ride_data values pass through this adapter in both directions, so its handling of null governs
   * a null ride.
   */
  private val rideDataAdapter: JsonAdapter<TakenWorkoutRide?> = moshi.adapter(TakenWorkoutRide::class.java, emptySet(), "rideData")

  private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "ride_data", "image_url", "title", "taken_at", "is_in_plan")
  override fun toJson(writer: JsonWriter, value: TakenWorkout?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("workout_id").value(value.workoutId)
    writer.name("ride_data")
    rideDataAdapter.toJson(writer, value.rideData)
    writer.name("image_url").value(value.imageUrl)
    writer.name("title").value(value.title)
    writer.name("taken_at").value(value.takenAt)
    writer.name("is_in_plan").value(value.isInPlan)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TakenWorkout? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var __missingProperties: StringBuilder? = null
    // A cleared bit marks a property with a default value that was present.
    var _mask = -1
    var __workoutId: String? = null
    var _rideData: TakenWorkoutRide? = null
    var _imageUrl: String? = null
    var _title: String? = null
    var _takenAt: Long? = null
    // A primitive needs a starting value, but false is only a placeholder: an unseen key keeps its
    // bit set, and the reflected constructor then applies the default.
    var _isInPlan: Boolean = false

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __workoutId = reader.nextString()
        1 -> {
          _rideData = rideDataAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _imageUrl = reader.nextString()
          _mask = _mask and 4.inv()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _title = reader.nextString()
          _mask = _mask and 8.inv()
        }
        4 -> {
          // nextLong throws when the value cannot be read as a long, so a fractional or
          // out-of-range taken_at fails the whole parse.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _takenAt = reader.nextLong()
          _mask = _mask and 0x10.inv()
        }
        // Unlike the other branches, a null here leaves the bit set, so "is_in_plan": null falls
        // back to the default rather than false.
        5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
          _isInPlan = reader.nextBoolean()
          _mask = _mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (__workoutId == null) {
      // The property name and the JSON key are both passed, so the error can mention either form.
      __missingProperties = __missingProperties.appendNullableError("workoutId", "workout_id")
    }

    if (__missingProperties != null) {
      throw JsonDataException(__missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Five defaulted properties use bits 2 to 0x20, totalling 62, so -1 with all of them cleared
    // is -63.
    if (_mask == -63) {
      @Suppress("UNCHECKED_CAST")
      val _result = TakenWorkout(
          __workoutId!!,
          _rideData,
          _imageUrl,
          _title,
          _takenAt,
          _isInPlan
      )
      return _result
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val constructor = defaultConstructor ?: TakenWorkout::class.java.getDeclaredConstructor(
        String::class.java,
        TakenWorkoutRide::class.java,
        String::class.java,
        String::class.java,
        Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // takenAt was looked up as the object Long because it is nullable, while isInPlan is a
    // primitive Boolean; these types must match the declared constructor, or
    // getDeclaredConstructor throws NoSuchMethodException.
    return constructor.newInstance(__workoutId, _rideData, _imageUrl, _title, _takenAt, _isInPlan, _mask, null)
  }
}
