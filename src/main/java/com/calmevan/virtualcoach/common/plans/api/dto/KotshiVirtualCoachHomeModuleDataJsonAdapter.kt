/*
 * Converts VirtualCoachHomeModuleData, which describes one home-screen plan module, to and from
 * JSON. fromJson reads nine known keys in any order and skips the rest. It passes module_view_type
 * to the adapter Moshi resolves for VirtualCoachModuleViewType and reads the other eight directly
 * as strings or ints. It then requires seven values, leaving the two week dates optional, and
 * throws one JsonDataException that lists every missing one. toJson writes all nine keys in the
 * order of the options table.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachHomeModuleDataJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<VirtualCoachHomeModuleData>("KotshiJsonAdapter(VirtualCoachHomeModuleData)") {
  init {
    StringDecoder.prepare(-5152525128908711295L)
  }

  /**
   * The module_view_type value is decoded by this delegate; whatever it returns is then checked
   * for null with the other required values.
   */
  private val moduleViewTypeAdapter: JsonAdapter<VirtualCoachModuleViewType> =
      moshi.adapter(VirtualCoachModuleViewType::class.java, emptySet(), "moduleViewType")

  /**
   * The index of each key here is the branch number in fromJson, so adding or reordering keys
   * means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("module_view_type", "plan_id", "title", "description",
      "state", "num_workout_days", "num_days_completed", "week_start_date", "week_end_date")

  override fun fromJson(reader: JsonReader): VirtualCoachHomeModuleData? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var moduleViewType: VirtualCoachModuleViewType? = null
    var planId: String? = null
    var title: String? = null
    var description: String? = null
    var state: String? = null
    // The two int counts use separate _isSet flags, because 0 is a valid count and cannot stand
    // for absent.
    var numWorkoutDays: Int = 0
    var numWorkoutDays_isSet: Boolean = false
    var numDaysCompleted: Int = 0
    var numDaysCompleted_isSet: Boolean = false
    // The week dates stay as raw strings and are never checked below, so a missing or null date
    // simply reaches the object as null.
    var weekStartDate: String? = null
    var weekEndDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          moduleViewType = moduleViewTypeAdapter.fromJson(reader)
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            planId = reader.nextString()
          }
        }
        2 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        3 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
        }
        4 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            state = reader.nextString()
          }
        }
        5 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt fails on numbers that are not whole ints, such as 2.5, or ones outside the
            // Int range, rather than rounding them.
            numWorkoutDays = reader.nextInt()
            numWorkoutDays_isSet = true
          }
        }
        6 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            numDaysCompleted = reader.nextInt()
            numDaysCompleted_isSet = true
          }
        }
        7 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            weekStartDate = reader.nextString()
          }
        }
        8 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            weekEndDate = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven checks feed the builder. A payload with only plan_id, for example, reports
    // moduleViewType, title, description, state, numWorkoutDays and numDaysCompleted together in
    // one message.
    var errorBuilder: StringBuilder? = null
    if(moduleViewType == null) {
      errorBuilder = null.appendNullableError("moduleViewType",
          "module_view_type")
    }
    if(planId == null) {
      errorBuilder = errorBuilder.appendNullableError("planId", "plan_id")
    }
    if(title == null) {
      errorBuilder = errorBuilder.appendNullableError("title", "title")
    }
    if(description == null) {
      errorBuilder = errorBuilder.appendNullableError("description", "description")
    }
    if(state == null) {
      errorBuilder = errorBuilder.appendNullableError("state", "state")
    }
    if(!numWorkoutDays_isSet) {
      errorBuilder = errorBuilder.appendNullableError("numWorkoutDays",
          "num_workout_days")
    }
    if(!numDaysCompleted_isSet) {
      errorBuilder = errorBuilder.appendNullableError("numDaysCompleted",
          "num_days_completed")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Every required value has been checked by now, so the assertions hold, and the optional dates
    // are passed through as they are.
    return VirtualCoachHomeModuleData(
      moduleViewType = moduleViewType!!,
      planId = planId!!,
      title = title!!,
      description = description!!,
      state = state!!,
      numWorkoutDays = numWorkoutDays,
      numDaysCompleted = numDaysCompleted,
      weekStartDate = weekStartDate,
      weekEndDate = weekEndDate
    )
  }

  override fun toJson(writer: JsonWriter, value: VirtualCoachHomeModuleData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("module_view_type")
    moduleViewTypeAdapter.toJson(writer, value.moduleViewType)
    writer.name("plan_id").value(value.planId)
    writer.name("title").value(value.title)
    writer.name("description").value(value.description)
    writer.name("state").value(value.state)
    // Both counts are always written as numbers, including 0, because they are non-null ints.
    writer.name("num_workout_days").value(value.numWorkoutDays)
    writer.name("num_days_completed").value(value.numDaysCompleted)
    writer.name("week_start_date").value(value.weekStartDate)
    writer.name("week_end_date").value(value.weekEndDate)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(-5152525128908711295L)
    }
  }
}
