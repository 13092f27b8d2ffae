/*
 * Converts one day of a weekly plan schedule to and from a JSON object with five required keys.
 * toJson writes them in a fixed order and hands the day type to an adapter obtained from moshi.
 * fromJson accepts the keys in any order and skips unknown keys and explicit nulls. It then
 * collects every field that is still unset into a single JsonDataException before building the day
 * through its regular constructor. No default arguments are used, so no reflection is involved.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for [WeeklyPlanScheduleDay].
 */
class KotshiWeeklyPlanScheduleDayJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeeklyPlanScheduleDay>("KotshiJsonAdapter(WeeklyPlanScheduleDay)") {
  init {
    StringDecoder.initialize(1090351286100482273L)
  }

  /**
   * Resolved once at construction and reused for both directions. Both day_type and the other
   * activity-type fields use this same ScheduleActivityType.
   */
  private val dayTypeAdapter: JsonAdapter<ScheduleActivityType> = MoshiAdapters.adapterForClass(moshi, ScheduleActivityType::class.java, "dayType", "adapter(...)")
  /**
   * The order sets the indices 0 to 4 that the branches in fromJson switch on.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("slug", "day_display_name", "day_type", "focus_display_name", "is_completed")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: WeeklyPlanScheduleDay?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    // is_completed is written as a boolean, and day_type is written by the nested adapter after
    // its name.
    writer.name("slug").value(value.slug)
    writer.name("day_display_name").value(value.dayDisplayName)
    writer.name("day_type")
    dayTypeAdapter.toJson(writer, value.dayType)
    writer.name("focus_display_name").value(value.focusDisplayName)
    writer.name("is_completed").value(value.isCompleted)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WeeklyPlanScheduleDay? {
    // A JSON null in place of the object returns null.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var slug: String? = null
    var dayDisplayName: String? = null
    var dayType: ScheduleActivityType? = null
    var focusDisplayName: String? = null
    // The boolean starts as false. Only success_isCompleted tells a real false apart from an
    // absent key.
    var isCompleted: Boolean = false

    var success_isCompleted = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and the field stays null, so it is reported as missing
          // below.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          slug = reader.nextString()
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          dayDisplayName = reader.nextString()
        }
        2 -> {
          // No null check here: a JSON null is passed to the day type adapter, and a null result
          // is reported as missing.
          dayType = dayTypeAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          focusDisplayName = reader.nextString()
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // nextBoolean throws for a non-boolean token such as the string "true".
          isCompleted = reader.nextBoolean()
          success_isCompleted = true
        }
        -1 -> {
          // Unknown keys are skipped so that new server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var result_missingFields: StringBuilder? = null
    // Each missing field is added to the same builder. For example, a day without slug and
    // day_type gets one error naming both.
    if (slug == null) {
      result_missingFields = MissingFieldHelper.missingField(null, "slug", "slug")
    }
    if (dayDisplayName == null) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "dayDisplayName", "day_display_name")
    }
    if (dayType == null) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "dayType", "day_type")
    }
    if (focusDisplayName == null) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "focusDisplayName", "focus_display_name")
    }
    if (!success_isCompleted) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "isCompleted", "is_completed")
    }
    if (result_missingFields != null) {
      throw JsonDataException(result_missingFields.append(" (at path ").append(reader.path).append(')').toString())
    }

    // Every non-null assertion holds because any unset field caused the throw above.
    val result = WeeklyPlanScheduleDay(
      slug = slug!!,
      dayDisplayName = dayDisplayName!!,
      dayType = dayType!!,
      focusDisplayName = focusDisplayName!!,
      isCompleted = isCompleted
    )

    return result
  }

  companion object {
    init {
      StringDecoder.initialize(1090351286100482273L)
    }
  }
}
