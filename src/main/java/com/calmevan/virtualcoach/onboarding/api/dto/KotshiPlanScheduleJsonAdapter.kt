/*
 * Moshi adapter that reads and writes a PlanSchedule as a JSON object with snake_case keys for its
 * five properties. fromJson accepts keys in any order and ignores unknown ones. After the object
 * closes, it checks that every property arrived with a non-null value. If not, it throws one
 * JsonDataException that lists all the absent properties along with the reader path. The day type
 * is handled by the ScheduleActivityType adapter obtained from Moshi, and toJson writes all five
 * keys in a fixed order.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.calmevan.virtualcoach.common.plans.api.dto.ScheduleActivityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPlanScheduleJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PlanSchedule>("KotshiJsonAdapter(" + "PlanSchedule" + ")") {

  private val dayTypeAdapter: JsonAdapter<ScheduleActivityType> = moshi.adapter(ScheduleActivityType::class.java, emptySet(), "dayType")

  private val options: JsonReader.Options = JsonReader.Options.of("slug", "day_display_name", "day_type", "focus_display_name", "is_completed")

  override fun fromJson(reader: JsonReader): PlanSchedule? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var slugValue: String? = null
    var dayDisplayNameValue: String? = null
    var dayTypeValue: ScheduleActivityType? = null
    var focusDisplayNameValue: String? = null
    var isCompletedValue: Boolean = false
    // isCompleted is a primitive with no null state, so this flag alone tells whether the key was
    // read. Without it, a JSON false and an absent key would look the same.
    var isCompletedSet: Boolean = false
    var missingProperty: StringBuilder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          slugValue = reader.nextString()
        } else {
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          dayDisplayNameValue = reader.nextString()
        } else {
          reader.skipValue()
        }
        // If the nested adapter returns null, for example on a JSON null, the day type counts as
        // missing.
        2 -> dayTypeValue = dayTypeAdapter.fromJson(reader)
        3 -> if (reader.peek() != JsonReader.Token.NULL) {
          focusDisplayNameValue = reader.nextString()
        } else {
          reader.skipValue()
        }
        // A JSON null is skipped and leaves the flag unset, and any token other than a boolean or
        // null makes nextBoolean throw.
        4 -> if (reader.peek() != JsonReader.Token.NULL) {
          isCompletedValue = reader.nextBoolean()
          isCompletedSet = true
        } else {
          reader.skipValue()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, and a repeated known key keeps its
          // last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (slugValue == null) {
      missingProperty = missingProperty.appendMissingProperty("slug", "slug")
    }
    if (dayDisplayNameValue == null) {
      missingProperty = missingProperty.appendMissingProperty("dayDisplayName", "day_display_name")
    }
    if (dayTypeValue == null) {
      missingProperty = missingProperty.appendMissingProperty("dayType", "day_type")
    }
    if (focusDisplayNameValue == null) {
      missingProperty = missingProperty.appendMissingProperty("focusDisplayName", "focus_display_name")
    }
    if (!isCompletedSet) missingProperty = missingProperty.appendMissingProperty("isCompleted", "is_completed")
    // All checks run before this throw. For example, an object holding only slug reports
    // dayDisplayName, dayType, focusDisplayName and isCompleted in a single message.
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    // The non-null assertions cannot fail here, because every null case has already thrown above.
    return PlanSchedule(
        slug = slugValue!!,
        dayDisplayName = dayDisplayNameValue!!,
        dayType = dayTypeValue!!,
        focusDisplayName = focusDisplayNameValue!!,
        isCompleted = isCompletedValue
    )
  }

  override fun toJson(writer: JsonWriter, value: PlanSchedule?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("slug").value(value.slug)
    writer.name("day_display_name").value(value.dayDisplayName)
    writer.name("day_type")
    dayTypeAdapter.toJson(writer, value.dayType)
    writer.name("focus_display_name").value(value.focusDisplayName)
    writer.name("is_completed").value(value.isCompleted)
    writer.endObject()
  }
}
