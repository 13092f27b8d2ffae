/*
 * Converts WorkoutPage to and from a JSON object with the keys workout_id and created_at, handing
 * the date to a DateTime adapter taken from Moshi. When reading, workout_id is required.
 * created_at replaces the constructor default only when its key is present.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiWorkoutPageJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutPage>("KotshiJsonAdapter(WorkoutPage)") {
  private val createdAtAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "createdAt")
  private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "created_at")

  override fun fromJson(reader: JsonReader): WorkoutPage? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var workoutId: String? = null
    var createdAt: DateTime? = null
    var createdAtSet = false
    while (reader.hasNext()) {
      // The index follows the order in options: 0 is workout_id and 1 is created_at. Any other key
      // gives -1, and its value is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null workout_id leaves workoutId unset, so the required check below throws.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            workoutId = reader.nextString()
          }
        }
        1 -> {
          createdAt = createdAtAdapter.fromJson(reader)
          // The flag tells an explicit null apart from a missing key.
          createdAtSet = true
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (workoutId == null) {
      errorBuilder = errorBuilder.appendNullableError("workoutId", "workout_id")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    val page = WorkoutPage(workoutId = workoutId!!)
    // For example, {"workout_id":"a"} keeps the default createdAt, while adding "created_at":null
    // sets it to null.
    return page.copy(createdAt = if (createdAtSet) createdAt else page.createdAt)
  }

  override fun toJson(writer: JsonWriter, value: WorkoutPage?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("workout_id")
    writer.value(value.workoutId)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
