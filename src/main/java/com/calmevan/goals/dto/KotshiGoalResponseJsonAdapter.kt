/*
 * Converts GoalResponse objects to and from JSON objects with snake_case date keys. The type,
 * frequency and date values are handled by adapters taken from the Moshi instance at construction.
 * Reading stores each known field in a local and skips unknown keys. It then reports every absent
 * or null field in one JsonDataException before building the object. Writing emits all seven keys
 * in a fixed order.
 */
package com.calmevan.goals.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiGoalResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<GoalResponse>("KotshiJsonAdapter(GoalResponse)") {
  /**
   * These adapters are looked up once and reused on every read and write; a null result from any
   * of them while reading is reported as a missing property.
   */
  private val typeAdapter = moshi.adapter<GoalResponseType>(GoalResponseType::class.java, emptySet(), "type")

  private val frequencyAdapter =
      moshi.adapter<GoalResponseFrequency>(GoalResponseFrequency::class.java, emptySet(), "frequency")

  private val startDateAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "startDate")

  private val endDateAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "endDate")

  /**
   * selectName returns a key's position in this list, which the when branches in fromJson depend
   * on, so "start_date" must stay at index 5.
   */
  private val options = JsonReader.Options.of("id", "type", "target", "progress", "frequency",
      "start_date", "end_date")

  override fun fromJson(reader: JsonReader): GoalResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<GoalResponse>()
    }
    reader.beginObject()
    var idResult: kotlin.String? = null
    var typeResult: GoalResponseType? = null
    var targetResult: kotlin.Int? = null
    // A flag is set only when a non-null number is read, so both a JSON null and an absent key
    // leave it false and count as missing.
    var target__isSet = false
    var progressResult: kotlin.Int? = null
    var progress__isSet = false
    var frequencyResult: GoalResponseFrequency? = null
    var startDateResult: LocalDateTime? = null
    var endDateResult: LocalDateTime? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is consumed and leaves idResult null, so it fails in the missing-property
        // check rather than here.
        0 -> idResult = if (reader.peek() != JsonReader.Token.NULL) {
          reader.nextString()
        } else {
          reader.skipValue()
          null
        }
        1 -> typeResult = typeAdapter.fromJson(reader)
        2 -> {
          targetResult = if (reader.peek() != JsonReader.Token.NULL) {
          target__isSet = true
          reader.nextInt()
        } else {
          reader.skipValue()
          null
        }
        }
        3 -> {
          progressResult = if (reader.peek() != JsonReader.Token.NULL) {
          progress__isSet = true
          reader.nextInt()
        } else {
          reader.skipValue()
          null
        }
        }
        4 -> frequencyResult = frequencyAdapter.fromJson(reader)
        5 -> startDateResult = startDateAdapter.fromJson(reader)
        6 -> endDateResult = endDateAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          // selectName leaves an unmatched name unconsumed, so it must be read before its value
          // can be skipped.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This stays null while every check passes; otherwise each failing field is appended, so one
    // exception names them all.
    var missingProperty: StringBuilder? = null
    if (idResult == null) {
      missingProperty = missingProperty.appendNullableError("id")
    }
    if (typeResult == null) {
      missingProperty = missingProperty.appendNullableError("type")
    }
    if (!target__isSet) {
      missingProperty = missingProperty.appendNullableError("target")
    }
    if (!progress__isSet) {
      missingProperty = missingProperty.appendNullableError("progress")
    }
    if (frequencyResult == null) {
      missingProperty = missingProperty.appendNullableError("frequency")
    }
    if (startDateResult == null) {
      missingProperty = missingProperty.appendNullableError("startDate", "start_date")
    }
    if (endDateResult == null) {
      missingProperty = missingProperty.appendNullableError("endDate", "end_date")
    }
    if (missingProperty != null) {
      throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
    }
    // None of these assertions can fail, because every null case has already thrown above.
    return GoalResponse(
        id = idResult!!,
        type = typeResult!!,
        target = targetResult!!,
        progress = progressResult!!,
        frequency = frequencyResult!!,
        startDate = startDateResult!!,
        endDate = endDateResult!!
    )
  }

  /**
   * A null value is written as JSON null; otherwise keys go out in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value: GoalResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("target")
    // The cast to Number selects JsonWriter's Number overload for the Int.
    writer.value(value.target as Number)
    writer.name("progress")
    writer.value(value.progress as Number)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value.frequency)
    writer.name("start_date")
    startDateAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    endDateAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }
}
