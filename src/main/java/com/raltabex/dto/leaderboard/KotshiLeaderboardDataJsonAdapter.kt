/*
 * Converts between JSON objects with snake_case keys and LeaderboardData, using adapters from the
 * Moshi instance for the row list and the extra-workout row. fromJson reads keys in any order into
 * local variables and skips unknown keys. It then checks that every required field was seen before
 * building the object, so all missing fields are reported together in one JsonDataException.
 * toJson writes all eight keys in a fixed order, and the adapter keeps no state between calls.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiLeaderboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardData>() {

  private val dataAdapter: JsonAdapter<List<LeaderboardRowData>> = moshi.adapter<List<LeaderboardRowData>>(Types.newParameterizedType(List::class.java, LeaderboardRowData::class.java), emptySet(), "data")

  private val extraWorkoutAdapter: JsonAdapter<LeaderboardRowData> = moshi.adapter<LeaderboardRowData>(LeaderboardRowData::class.java, emptySet(), "extraWorkout")

  /**
   * Indexes 0 to 7 returned by selectName follow this key order and must match the when branches
   * in fromJson; reordering only one side would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "extra_workout",
      "start_rank",
      "end_rank",
      "count",
      "total",
      "all_time_lb_size",
      "all_time_rank")

  override fun toString(): String = "KotshiJsonAdapter(LeaderboardData)"

  override fun fromJson(reader: JsonReader): LeaderboardData? {
    // A JSON null in place of the object yields a null LeaderboardData rather than an error.
    if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var data: List<LeaderboardRowData>? = null
    var extraWorkout: LeaderboardRowData? = null
    var startRank = 0
    // Each required Int has its own flag because 0 is a valid value and cannot signal absence.
    var startRankIsSet = false
    var endRank = 0
    var endRankIsSet = false
    var count = 0
    var countIsSet = false
    var total = 0
    var totalIsSet = false
    var allTimeLbSize: Int? = null
    var allTimeRank: Int? = null
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          extraWorkout = extraWorkoutAdapter.fromJson(reader)
        }
        2 -> {
          // startRank is non-null; set only if not null
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            startRank = reader.nextInt()
            // An explicit null leaves the flag false, so {"start_rank": null} is rejected later
            // just like a missing key.
            startRankIsSet = true
          }
        }
        3 -> {
          // endRank is non-null; set only if not null
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            endRank = reader.nextInt()
            endRankIsSet = true
          }
        }
        4 -> {
          // count is non-null; set only if not null
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            count = reader.nextInt()
            countIsSet = true
          }
        }
        5 -> {
          // total is non-null; set only if not null
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            total = reader.nextInt()
            totalIsSet = true
          }
        }
        6 -> {
          // allTimeLbSize is nullable; an explicit null is skipped
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allTimeLbSize = reader.nextInt()
          }
        }
        7 -> {
          // allTimeRank is nullable; an explicit null is skipped
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            allTimeRank = reader.nextInt()
          }
        }
        else -> {
          // selectName returns -1 without consuming an unmatched name, so the name and then its
          // value are skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors accumulate in one builder: input lacking both count and total appends twice, and a
    // single exception names both fields followed by the reader path; the second argument is given
    // where the JSON key differs from the property name.
    var errorBuilder: StringBuilder? = null
    if(data == null) {
      errorBuilder = errorBuilder.appendNullableError("data")
    }
    if(extraWorkout == null) {
      errorBuilder = errorBuilder.appendNullableError("extraWorkout", "extra_workout")
    }
    if(!startRankIsSet) {
      errorBuilder = errorBuilder.appendNullableError("startRank", "start_rank")
    }
    if(!endRankIsSet) {
      errorBuilder = errorBuilder.appendNullableError("endRank", "end_rank")
    }
    if(!countIsSet) {
      errorBuilder = errorBuilder.appendNullableError("count")
    }
    if(!totalIsSet) {
      errorBuilder = errorBuilder.appendNullableError("total")
    }
    if(errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The !! assertions hold because any null required value threw above, while allTimeLbSize and
    // allTimeRank stay null when absent.
    return LeaderboardData(data!!, extraWorkout!!, startRank, endRank, count, total, allTimeLbSize, allTimeRank)
  }

  override fun toJson(writer: JsonWriter, value: LeaderboardData?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("extra_workout")
    extraWorkoutAdapter.toJson(writer, value.extraWorkout)
    writer.name("start_rank")
    writer.value(value.startRank)
    writer.name("end_rank")
    writer.value(value.endRank)
    writer.name("count")
    writer.value(value.count)
    writer.name("total")
    writer.value(value.total)
    writer.name("all_time_lb_size")
    // The two optional ints may be null and go to the writer as they are, so how they appear
    // depends on the writer's null settings.
    writer.value(value.allTimeLbSize)
    writer.name("all_time_rank")
    writer.value(value.allTimeRank)
    writer.endObject()
  }
}
