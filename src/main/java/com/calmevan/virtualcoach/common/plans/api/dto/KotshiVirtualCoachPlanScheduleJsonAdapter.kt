/*
 * Converts VirtualCoachPlanSchedule to and from JSON, delegating the days list to an element
 * adapter obtained once from the given Moshi. toJson writes all six keys in order. fromJson reads
 * keys in any order into locals, then checks every required value together so that one
 * JsonDataException can name all missing fields before the constructor runs. Only
 * schedule_description may be absent or null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachPlanScheduleJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachPlanSchedule>("KotshiJsonAdapter(VirtualCoachPlanSchedule)") {
    init {
        StringDecoder.decode(5006671105151525072L)
    }

    private val daysAdapter: JsonAdapter<List<VirtualCoachPlanSchedule.PlanScheduleDay>> =
        MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, VirtualCoachPlanSchedule.PlanScheduleDay::class.java), "days", "adapter(...)")
    /**
     * Positions here are the branch numbers in fromJson, and -1 means an unlisted key, so this
     * order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_title", "schedule_description",
            "current_day_slug",
            "has_overrides",
            "all_workouts_complete",
            "days")
    /**
     * A null value is written as JSON null; otherwise all six keys are written even when
     * scheduleDescription is null.
     */
    override fun toJson(writer: JsonWriter, value: VirtualCoachPlanSchedule?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("plan_title")
        writer.value(value.planTitle)
        writer.name("schedule_description")
        writer.value(value.scheduleDescription)
        writer.name("current_day_slug")
        writer.value(value.currentDaySlug)
        writer.name("has_overrides")
        writer.value(value.hasOverrides)
        writer.name("all_workouts_complete")
        writer.value(value.allWorkoutsComplete)
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VirtualCoachPlanSchedule? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var errors: StringBuilder? = null
        reader.beginObject()
        var planTitle: String? = null
        var scheduleDescription: String? = null
        var currentDaySlug: String? = null
        var hasOverrides: Boolean = false
        // Separate read flags are needed because false is both a valid value and the starting
        // value; without them an absent has_overrides would pass as false.
        var hasOverridesRead: Boolean = false
        var allWorkoutsComplete: Boolean = false
        var allWorkoutsCompleteRead: Boolean = false
        var days: List<VirtualCoachPlanSchedule.PlanScheduleDay>? = null
        outer@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the local null, so for a required key
                    // it is reported as missing below.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        planTitle = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        scheduleDescription = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        currentDaySlug = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                3 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        hasOverridesRead = true
                        hasOverrides = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        allWorkoutsCompleteRead = true
                        allWorkoutsComplete = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> {
                    // days needs no flag: an absent key or a null from the list adapter leaves it
                    // null, and that is caught after the loop.
                    days = daysAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check adds to the same builder instead of throwing at once. For example, an object
        // holding only plan_title produces four entries in one exception: currentDaySlug,
        // hasOverrides, allWorkoutsComplete and days.
        if (planTitle == null) {
            errors = MissingFieldHelper.addMissingField(errors, "planTitle", "plan_title")
        }
        if (currentDaySlug == null) {
            errors = MissingFieldHelper.addMissingField(errors, "currentDaySlug", "current_day_slug")
        }
        if (!hasOverridesRead) {
            errors = MissingFieldHelper.addMissingField(errors, "hasOverrides", "has_overrides")
        }
        if (!allWorkoutsCompleteRead) {
            errors = MissingFieldHelper.addMissingField(errors, "allWorkoutsComplete", "all_workouts_complete")
        }
        if (days == null) {
            errors = MissingFieldHelper.addMissingField(errors, "days", "days")
        }
        if (errors != null) {
            throw JsonDataException(errors.toString() + " (at path " + reader.path + ")")
        }
        // The !! assertions cannot fail because every null case already threw; scheduleDescription
        // is passed through and may be null.
        return VirtualCoachPlanSchedule(planTitle!!, scheduleDescription, currentDaySlug!!, hasOverrides, allWorkoutsComplete, days!!)
    }
    companion object {
        init {
            StringDecoder.decode(5006671105151525072L)
        }
    }
}
