/*
 * Maps each GoalResponseType constant to and from its JSON string, "active_days", "time" or
 * "workouts", and passes JSON null through as null in both directions.
 */
package com.calmevan.goals.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiGoalResponseTypeJsonAdapter() :
    NamedJsonAdapter<GoalResponseType>("KotshiJsonAdapter(GoalResponseType)") {
  private val options = JsonReader.Options.of("active_days","time","workouts")

  override fun fromJson(reader: JsonReader): GoalResponseType? {
    return if (reader.peek() != JsonReader.Token.NULL) {
      // selectString consumes a matching string and returns its index in options; an unmatched
      // string stays unread, so the error branch can still read it with nextString to quote it.
      when (reader.selectString(options)) {
        0 -> GoalResponseType.ACTIVE_DAYS
        1 -> GoalResponseType.TIME
        2 -> GoalResponseType.WORKOUTS
        else -> throw JsonDataException("Expected one of [active_days, time, workouts] but was ${reader.nextString()} at path ${reader.path}")
      }
    } else {
      reader.nextNull<GoalResponseType>()
    }
  }

  override fun toJson(writer: JsonWriter, value: GoalResponseType?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    when (value) {
      GoalResponseType.ACTIVE_DAYS -> writer.value("active_days")
      GoalResponseType.TIME -> writer.value("time")
      GoalResponseType.WORKOUTS -> writer.value("workouts")
    }
  }
}
