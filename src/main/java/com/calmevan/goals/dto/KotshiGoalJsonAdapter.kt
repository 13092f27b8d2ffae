/*
 * Converts Goal objects to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name list, keeps each value in a local variable, then checks that all seven fields were
 * present and non-null before building a Goal. toJson writes the same seven keys back. Type,
 * frequency and both dates go through adapters taken from the Moshi instance at construction,
 * while id, target and progress are read and written directly.
 */
package com.calmevan.goals.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.joda.time.LocalDateTime

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiGoalJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Goal>("KotshiJsonAdapter(Goal)") {
  /**
   * Each delegate adapter is fetched once from moshi with an empty annotation set, and its last
   * argument is the property name.
   */
  private val typeAdapter = moshi.adapter<GoalType>(com.calmevan.goals.dto.GoalType::class.java, kotlin.collections.emptySet(), "type")

  private val frequencyAdapter = moshi.adapter<GoalResponseFrequency>(com.calmevan.goals.dto.GoalResponseFrequency::class.java, kotlin.collections.emptySet(), "frequency")

  private val startDateAdapter = moshi.adapter<LocalDateTime>(org.joda.time.LocalDateTime::class.java, kotlin.collections.emptySet(), "startDate")

  private val endDateAdapter = moshi.adapter<LocalDateTime>(org.joda.time.LocalDateTime::class.java, kotlin.collections.emptySet(), "endDate")

  /**
   * selectName returns the index of the matched name in this list, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "progress", "frequency", "start_date", "end_date")

  override fun fromJson(reader: JsonReader): Goal? {
    // A JSON null in place of the whole object yields a null Goal.
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull() 
    var _id: String? = null
    var _type: GoalType? = null
    var target: Int = 0
    // target and progress are primitives that start at 0, so a separate flag records whether a
    // value was read, because 0 alone cannot show that the key was absent.
    var target_isSet: Boolean = false
    var progress: Int = 0
    var progress_isSet: Boolean = false
    var _frequency: GoalResponseFrequency? = null
    var _startDate: LocalDateTime? = null
    var _endDate: LocalDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> // id
            if (reader.peek() == JsonReader.Token.NULL) {
              // An explicit null id is skipped, which leaves _id null so the check after the loop
              // reports it.
              reader.skipValue()
            } else {
              _id = reader.nextString()
            }
        1 -> // type
            _type = typeAdapter.fromJson(reader)
        2 -> // target
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              target = reader.nextInt()
              target_isSet = true
            }
        3 -> // progress
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              progress = reader.nextInt()
              progress_isSet = true
            }
        4 -> // frequency
            _frequency = frequencyAdapter.fromJson(reader)
        5 -> // startDate
            _startDate = startDateAdapter.fromJson(reader)
        6 -> // endDate
            _endDate = endDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are collected into one message rather than failing at the first one, so a
    // body lacking id and type yields one exception that names both.
    var errorBuilder: StringBuilder? = null
    if (_id == null) {
      errorBuilder = errorBuilder.appendNullableError("id")
    }
    if (_type == null) {
      errorBuilder = errorBuilder.appendNullableError("type")
    }
    if (!target_isSet) {
      errorBuilder = errorBuilder.appendNullableError("target")
    }
    if (!progress_isSet) {
      errorBuilder = errorBuilder.appendNullableError("progress")
    }
    if (_frequency == null) {
      errorBuilder = errorBuilder.appendNullableError("frequency")
    }
    if (_startDate == null) {
      // The date checks pass both the property name and its snake-case JSON key.
      errorBuilder = errorBuilder.appendNullableError("startDate", "start_date")
    }
    if (_endDate == null) {
      errorBuilder = errorBuilder.appendNullableError("endDate", "end_date")
    }
    if (errorBuilder != null) {
      // The reader path points the message at where the object ended.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }

    // The non-null assertions here rely on the check above, which throws if any of these fields is
    // still null.
    val result = Goal(
        id = _id!!,
        type = _type!!,
        target = target,
        progress = progress,
        frequency = _frequency!!,
        startDate = _startDate!!,
        endDate = _endDate!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("target")
    writer.value(value_.target)
    writer.name("progress")
    writer.value(value_.progress)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    // These keys must match the names in options, or the output will not read back.
    writer.name("start_date")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    endDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
