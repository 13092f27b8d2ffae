/*
 * Converts VirtualCoachPlanPreferences to and from JSON with Moshi, mapping each snake_case key to
 * one constructor argument. toJson writes all ten keys in a fixed order and hands the two list
 * fields to element adapters built once from the given Moshi. fromJson collects values into locals
 * and records in a bit mask which ones were seen, and it requires schedule. It then calls the
 * primary constructor, or, when a field was left unset, finds the Kotlin defaults constructor by
 * reflection and caches it for later calls.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachPlanPreferencesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachPlanPreferences>("KotshiJsonAdapter(VirtualCoachPlanPreferences)") {
    init {
        StringDecoder.decode(-7734246958306923599L)
    }

    @Volatile
    private var defaultConstructor: Constructor<VirtualCoachPlanPreferences>? = null
    /**
     * Built from the Moshi passed in, so list elements are converted by whatever adapter that
     * instance supplies for DaysPerWeekOption; scheduleAdapter below works the same way for
     * WeeklyPlanScheduleDay.
     */
    private val totalActiveDaysPerWeekOptionsAdapter: JsonAdapter<List<DaysPerWeekOption>> =
        MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, DaysPerWeekOption::class.java), "totalActiveDaysPerWeekOptions", "adapter(...)")
    private val scheduleAdapter: JsonAdapter<List<WeeklyPlanScheduleDay>> =
        MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, WeeklyPlanScheduleDay::class.java), "schedule", "adapter(...)")
    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_title", "plan_subtext",
            "plan_active_days_per_week",
            "total_active_days_per_week_options",
            "active_days_update_next_week",
            "schedule",
            "has_overrides",
            "all_workouts_complete",
            "schedule_description",
            "current_day_slug")
    /**
     * A null value becomes a JSON null; otherwise every key is written, including those whose
     * property is null, which then go through the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value: VirtualCoachPlanPreferences?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("plan_title")
        writer.value(value.planTitle)
        writer.name("plan_subtext")
        writer.value(value.planSubtext)
        writer.name("plan_active_days_per_week")
        writer.value(value.planActiveDaysPerWeek)
        writer.name("total_active_days_per_week_options")
        totalActiveDaysPerWeekOptionsAdapter.toJson(writer, value.totalActiveDaysPerWeekOptions)
        writer.name("active_days_update_next_week")
        writer.value(value.activeDaysUpdateNextWeek)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value.schedule)
        writer.name("has_overrides")
        writer.value(value.hasOverrides)
        writer.name("all_workouts_complete")
        writer.value(value.allWorkoutsComplete)
        writer.name("schedule_description")
        writer.value(value.scheduleDescription)
        writer.name("current_day_slug")
        writer.value(value.currentDaySlug)
        writer.endObject()
    }

    /**
     * Reads one object or a JSON null. Keys may arrive in any order, a repeated key overwrites the
     * earlier value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VirtualCoachPlanPreferences? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var errors: StringBuilder? = null
        reader.beginObject()
        // A cleared bit marks a field that was read; set bits make the constructor use its default
        var mask = -1
        var planTitle: String? = null
        var planSubtext: String? = null
        var planActiveDaysPerWeek: Int? = null
        var totalActiveDaysPerWeekOptions: List<DaysPerWeekOption>? = null
        // The booleans start at false, but that value is kept only if their bit is later cleared;
        // otherwise the defaults constructor substitutes the declared default.
        var activeDaysUpdateNextWeek: Boolean = false
        var schedule: List<WeeklyPlanScheduleDay>? = null
        var hasOverrides: Boolean = false
        var allWorkoutsComplete: Boolean = false
        var scheduleDescription: String? = null
        var currentDaySlug: String? = null
        outer@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        planTitle = reader.nextString()
                    }
                    // An explicit null still clears the bit for the string fields and the Int
                    // field, so the property ends up null rather than taking its declared default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        planSubtext = reader.nextString()
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        planActiveDaysPerWeek = reader.nextInt()
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // The list adapter consumes a JSON null itself, and the bit is cleared whether
                    // or not the result is null.
                    totalActiveDaysPerWeekOptions = totalActiveDaysPerWeekOptionsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                // For the Boolean fields a JSON null is skipped without clearing the bit, so the
                // declared default is used instead of false; keys 6 and 7 behave the same way.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        activeDaysUpdateNextWeek = reader.nextBoolean()
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    // schedule clears no bit; its presence is enforced by the null check after the
                    // loop instead.
                    schedule = scheduleAdapter.fromJson(reader)
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasOverrides = reader.nextBoolean()
                        mask = mask and 0x40.inv()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        allWorkoutsComplete = reader.nextBoolean()
                        mask = mask and 0x80.inv()
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        scheduleDescription = reader.nextString()
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        currentDaySlug = reader.nextString()
                    }
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // The unknown key and its whole value, nested structures included, are
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Catches both an absent schedule key and a null returned by the list adapter.
        if (schedule == null) {
            errors = MissingFieldHelper.addMissingField(null, "schedule", "schedule")
        }
        if (errors != null) {
            throw JsonDataException(errors.toString() + " (at path " + reader.path + ")")
        }
        // -992 has every low bit clear except 0x20, the schedule bit that is never cleared, so
        // this branch runs only when the nine other keys were all seen and the booleans were
        // non-null. For example, without plan_title bit 0x1 stays set, the mask is -991, and the
        // reflective path below is taken.
        if (mask == -992) {
            // schedule!! cannot fail here because a null schedule already threw above.
            return VirtualCoachPlanPreferences(planTitle, planSubtext, planActiveDaysPerWeek, totalActiveDaysPerWeekOptions, activeDaysUpdateNextWeek, schedule!!, hasOverrides, allWorkoutsComplete, scheduleDescription, currentDaySlug)
        }
        // Some fields were missing: go through the synthetic defaults constructor
        val constructor = defaultConstructor ?: VirtualCoachPlanPreferences::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // The synthetic constructor takes the ten values, then the mask that tells it which
        // arguments to replace with defaults, then a null marker. Its lookup above uses a boxed
        // Int for the nullable planActiveDaysPerWeek and primitive boolean for the three Boolean
        // fields to match the declared property types.
        return constructor.newInstance(planTitle, planSubtext, planActiveDaysPerWeek, totalActiveDaysPerWeekOptions, activeDaysUpdateNextWeek, schedule, hasOverrides, allWorkoutsComplete, scheduleDescription, currentDaySlug, mask, null)
    }
    companion object {
        init {
            StringDecoder.decode(-7734246958306923599L)
        }
    }
}
