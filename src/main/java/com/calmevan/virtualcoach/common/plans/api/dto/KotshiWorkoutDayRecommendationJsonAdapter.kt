/*
 * Converts WorkoutDayRecommendation to and from JSON with thirteen keys, delegating nested types
 * (day key, badges, coach insight, recommendations, day segments, status, taken workouts, menu
 * options) to adapters resolved from Moshi at construction. fromJson records each key it finds,
 * fails with one JsonDataException listing every absent required field, and then builds the
 * object. When recommendations, day_segments or completion_percentage is absent, it builds the
 * object through Kotlin's synthetic defaults constructor, passing a bit mask so those parameters
 * take their declared defaults. toJson writes all thirteen keys in the order of the options list.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.raltabex.dto.polaris.DayKey
import com.raltabex.dto.polaris.DaySegment
import com.raltabex.dto.polaris.MoreMenuOption
import com.raltabex.dto.polaris.PolarisBadge
import com.raltabex.dto.polaris.VirtualCoachRecommendation
import com.raltabex.dto.polaris.VirtualCoachRideData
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

internal class KotshiWorkoutDayRecommendationJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutDayRecommendation>("KotshiJsonAdapter(WorkoutDayRecommendation)") {
    init {
        StringDecoder.load(8652797419606731776L)
    }

    /**
     * The defaults constructor is cached after its first reflective lookup. Volatile makes a
     * stored reference visible to other threads; concurrent first reads may each look it up before
     * one is stored.
     */
    @Volatile
    private var defaultConstructor: Constructor<WorkoutDayRecommendation>? = null

    /**
     * The position of each key here is the index matched in fromJson. Note that slug fills dayKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "day_of_week", "badges", "coach", "recommendations", "day_segments", "status", "taken_workouts", "workout_type", "description", "message", "completion_percentage", "more_menu_options")

    private val dayKeyAdapter: JsonAdapter<DayKey> = MoshiAdapters.adapterForClass(moshi, DayKey::class.java, "dayKey", "adapter(...)")

    private val badgesAdapter: JsonAdapter<List<PolarisBadge>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, PolarisBadge::class.java), "badges", "adapter(...)")

    private val coachAdapter: JsonAdapter<CoachInsight> = MoshiAdapters.adapterForClass(moshi, CoachInsight::class.java, "coach", "adapter(...)")

    private val recommendationsAdapter: JsonAdapter<List<VirtualCoachRecommendation<VirtualCoachRideData>>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Types.newParameterizedType(VirtualCoachRecommendation::class.java, VirtualCoachRideData::class.java)), "recommendations", "adapter(...)")

    private val daySegmentsAdapter: JsonAdapter<List<DaySegment<VirtualCoachRideData>>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Types.newParameterizedType(DaySegment::class.java, VirtualCoachRideData::class.java)), "daySegments", "adapter(...)")

    private val statusAdapter: JsonAdapter<WorkoutDayRecommendation.WorkoutDayCompletionStatus> = MoshiAdapters.adapterForClass(moshi, WorkoutDayRecommendation.WorkoutDayCompletionStatus::class.java, "status", "adapter(...)")

    private val takenWorkoutsAdapter: JsonAdapter<List<WorkoutDayRecommendation.TakenWorkout>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, WorkoutDayRecommendation.TakenWorkout::class.java), "takenWorkouts", "adapter(...)")

    private val moreMenuOptionsAdapter: JsonAdapter<List<MoreMenuOption>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, MoreMenuOption::class.java), "moreMenuOptions", "adapter(...)")

    override fun fromJson(reader: JsonReader): WorkoutDayRecommendation? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var missingProperty: StringBuilder? = null
        reader.beginObject()

        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask = -1
        var dayKey_: DayKey? = null
        var dayOfWeek_: String? = null
        var badges_: List<PolarisBadge>? = null
        var coach_: CoachInsight? = null
        var recommendations_: List<VirtualCoachRecommendation<VirtualCoachRideData>>? = null
        var daySegments_: List<DaySegment<VirtualCoachRideData>>? = null
        var status_: WorkoutDayRecommendation.WorkoutDayCompletionStatus? = null
        var takenWorkouts_: List<WorkoutDayRecommendation.TakenWorkout>? = null
        var workoutType_: String? = null
        var description_: String? = null
        var message_: String? = null
        // A primitive float can't hold null, so presence of this field is tracked only through bit
        // 11 of mask.
        var completionPercentage_ = 0.0f
        var moreMenuOptions_: List<MoreMenuOption>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dayKey_ = dayKeyAdapter.fromJson(reader)
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else dayOfWeek_ = reader.nextString()
                2 -> badges_ = badgesAdapter.fromJson(reader)
                3 -> coach_ = coachAdapter.fromJson(reader)
                4 -> {
                    recommendations_ = recommendationsAdapter.fromJson(reader)
                    // A null from the adapter leaves the bit set, so the parameter falls back to
                    // its default rather than receiving null.
                    if (recommendations_ != null) mask = mask and 0x10.inv()
                }
                5 -> {
                    daySegments_ = daySegmentsAdapter.fromJson(reader)
                    if (daySegments_ != null) mask = mask and 0x20.inv()
                }
                6 -> status_ = statusAdapter.fromJson(reader)
                7 -> takenWorkouts_ = takenWorkoutsAdapter.fromJson(reader)
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else workoutType_ = reader.nextString()
                9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else description_ = reader.nextString()
                10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else message_ = reader.nextString()
                // A JSON null is skipped and leaves bit 11 set, so the declared default applies
                // instead of 0.0f.
                11 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    completionPercentage_ = MissingFieldHelper.readFloat(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> moreMenuOptions_ = moreMenuOptionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: WorkoutDayRecommendation? = null

        // Only these six are checked. coach, description, message and moreMenuOptions may stay
        // null, and the three defaulted fields are handled by mask.
        if (dayKey_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "dayKey", "slug")
        }
        if (dayOfWeek_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "dayOfWeek", "day_of_week")
        }
        if (badges_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "badges", "badges")
        }
        if (status_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "status", "status")
        }
        if (takenWorkouts_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "takenWorkouts", "taken_workouts")
        }
        if (workoutType_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "workoutType", "workout_type")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }
        // All defaulted parameters were present: use the primary constructor.
        if (mask == -2097) {
            result = WorkoutDayRecommendation(
                    dayKey = dayKey_!!,
                    dayOfWeek = dayOfWeek_!!,
                    badges = badges_!!,
                    coach = coach_,
                    recommendations = recommendations_!!,
                    daySegments = daySegments_!!,
                    status = status_!!,
                    takenWorkouts = takenWorkouts_!!,
                    workoutType = workoutType_!!,
                    description = description_,
                    message = message_,
                    completionPercentage = completionPercentage_,
                    moreMenuOptions = moreMenuOptions_
            )
            return result
        }

        // Otherwise let the synthetic defaults constructor fill in the missing parameters.
        val constructor = defaultConstructor ?: WorkoutDayRecommendation::class.java.getDeclaredConstructor(
                DayKey::class.java,
                String::class.java,
                List::class.java,
                CoachInsight::class.java,
                List::class.java,
                List::class.java,
                WorkoutDayRecommendation.WorkoutDayCompletionStatus::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // Values whose mask bit is still set are ignored by the constructor in favor of defaults,
        // so passing the 0.0f placeholder for an absent completionPercentage is harmless. The
        // trailing null fills the marker parameter.
        result = constructor.newInstance(
                dayKey_,
                dayOfWeek_,
                badges_,
                coach_,
                recommendations_,
                daySegments_,
                status_,
                takenWorkouts_,
                workoutType_,
                description_,
                message_,
                completionPercentage_,
                moreMenuOptions_,
                mask,
                null
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutDayRecommendation?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Every property is written, including nullable ones. Under Moshi's default of not
        // serializing nulls, a null coach, description, message or moreMenuOptions drops its key
        // from the output.
        writer.beginObject()
        writer.name("slug")
        dayKeyAdapter.toJson(writer, value_.dayKey)
        writer.name("day_of_week")
        writer.value(value_.dayOfWeek)
        writer.name("badges")
        badgesAdapter.toJson(writer, value_.badges)
        writer.name("coach")
        coachAdapter.toJson(writer, value_.coach)
        writer.name("recommendations")
        recommendationsAdapter.toJson(writer, value_.recommendations)
        writer.name("day_segments")
        daySegmentsAdapter.toJson(writer, value_.daySegments)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("taken_workouts")
        takenWorkoutsAdapter.toJson(writer, value_.takenWorkouts)
        writer.name("workout_type")
        writer.value(value_.workoutType)
        writer.name("description")
        writer.value(value_.description)
        writer.name("message")
        writer.value(value_.message)
        writer.name("completion_percentage")
        // The cast selects the Number overload of JsonWriter.value for the float.
        writer.value(value_.completionPercentage as Number)
        writer.name("more_menu_options")
        moreMenuOptionsAdapter.toJson(writer, value_.moreMenuOptions)
        writer.endObject()
    }

    private companion object {
        init {
            StringDecoder.load(8652797419606731776L)
        }
    }
}
