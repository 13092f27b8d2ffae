/*
 * Reads and writes TakenWorkoutRide as a two-key object of ride_id and instructor_name. Both
 * properties have defaults and none is required, so fromJson never reports missing fields. It only
 * chooses between the plain constructor and a cached reflected one, based on which keys appeared.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTakenWorkoutRideJsonAdapter: NamedJsonAdapter<TakenWorkoutRide>("KotshiJsonAdapter(TakenWorkoutRide)") {
  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var defaultConstructor: Constructor<TakenWorkoutRide>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("ride_id", "instructor_name")
  override fun toJson(writer: JsonWriter, value: TakenWorkoutRide?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ride_id").value(value.rideId)
    writer.name("instructor_name").value(value.instructorName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TakenWorkoutRide? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // A cleared bit marks a property with a default value that was present.
    var _mask = -1
    var _rideId: String? = null
    var _instructorName: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Bit 1 stands for ride_id and bit 2 for instructor_name, matching parameter positions 0
        // and 1; a present null still clears its bit.
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _rideId = reader.nextString()
          _mask = _mask and 1.inv()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _instructorName = reader.nextString()
          _mask = _mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -4 is -1 with bits 1 and 2 cleared, so both keys appeared; input with only ride_id leaves
    // the mask at -2 and takes the reflective path.
    if (_mask == -4) {
      @Suppress("UNCHECKED_CAST")
      val _result = TakenWorkoutRide(
          _rideId,
          _instructorName
      )
      return _result
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val constructor = defaultConstructor ?: TakenWorkoutRide::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // The mask tells the constructor which parameters take their defaults, and the final null
    // fills the marker parameter.
    return constructor.newInstance(_rideId, _instructorName, _mask, null)
  }
}
