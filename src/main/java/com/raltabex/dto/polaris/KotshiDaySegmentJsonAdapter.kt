/*
 * Converts the generic DaySegment<T> to and from a JSON object with eleven members. Each nested or
 * list value is delegated to an adapter fetched from Moshi at construction, and T is supplied as
 * types[0] for the recommendations list. fromJson collects members into locals and skips unknown
 * names. It then throws one JsonDataException listing every absent required value among status,
 * workout_type, activity_type, badges and taken_workouts. A bitmask records which of the four
 * defaultable parameters were supplied: when all four were, the primary constructor is called;
 * otherwise a cached reflective default-arguments constructor receives the mask.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.raltabex.dto.polaris.DaySegment.DaySegmentCompletionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor
import java.lang.reflect.Type

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiDaySegmentJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : NamedJsonAdapter<DaySegment<T>>("KotshiJsonAdapter(DaySegment)") {
    init {
        StringDecoder.prepare(5680055524758166400L)
    }

    private val statusAdapter: JsonAdapter<DaySegmentCompletionStatus> = MoshiAdapters.adapterForClass(moshi, DaySegmentCompletionStatus::class.java, "status", "adapter(...)")
    private val workoutTypeIconsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "workoutTypeIcons", "adapter(...)")
    private val kineticIconDataAdapter: JsonAdapter<List<KineticIconData>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, KineticIconData::class.java), "kineticIconData", "adapter(...)")
    private val activityTypeAdapter: JsonAdapter<ActivityType> = MoshiAdapters.adapterForClass(moshi, ActivityType::class.java, "activityType", "adapter(...)")
    private val badgesAdapter: JsonAdapter<List<PolarisBadge>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, PolarisBadge::class.java), "badges", "adapter(...)")
    private val takenWorkoutsAdapter: JsonAdapter<List<TakenWorkout>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TakenWorkout::class.java), "takenWorkouts", "adapter(...)")
    private val moreMenuOptionsAdapter: JsonAdapter<List<MoreMenuOption>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, MoreMenuOption::class.java), "moreMenuOptions", "adapter(...)")
    /**
     * types[0] becomes the type argument of VirtualCoachRecommendation. So types must hold at
     * least one element, or construction fails with an index error.
     */
    private val recommendationsAdapter: JsonAdapter<List<VirtualCoachRecommendation<T>>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Types.newParameterizedType(VirtualCoachRecommendation::class.java, types[0])), "recommendations", "adapter(...)")
    private val educationCardAdapter: JsonAdapter<VirtualCoachEducationCard> = MoshiAdapters.adapterForClass(moshi, VirtualCoachEducationCard::class.java, "educationCard", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("status", "workout_type", "workout_type_icons", "kinetic_icon_data", "description", "activity_type", "badges", "taken_workouts", "more_menu_options", "recommendations", "education_card")
    /**
     * Holds the reflective default-arguments constructor, looked up on first need and cached. It
     * is volatile so other threads see the stored value.
     */
    @Volatile
    private var defaultConstructor: Constructor<DaySegment<T>>? = null

    override fun toJson(writer: JsonWriter, value: DaySegment<T>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every member name is written, and each value goes to its adapter or to value() as it is,
        // including the nullable ones.
        writer.beginObject().name("status").also { statusAdapter.toJson(it, value.status) }.name("workout_type").value(value.workoutType).name("workout_type_icons").also { workoutTypeIconsAdapter.toJson(it, value.workoutTypeIcons) }.name("kinetic_icon_data").also { kineticIconDataAdapter.toJson(it, value.kineticIconData) }.name("description").value(value.description).name("activity_type").also { activityTypeAdapter.toJson(it, value.activityType) }.name("badges").also { badgesAdapter.toJson(it, value.badges) }.name("taken_workouts").also { takenWorkoutsAdapter.toJson(it, value.takenWorkouts) }.name("more_menu_options").also { moreMenuOptionsAdapter.toJson(it, value.moreMenuOptions) }.name("recommendations").also { recommendationsAdapter.toJson(it, value.recommendations) }.name("education_card").also { educationCardAdapter.toJson(it, value.educationCard) }
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DaySegment<T>? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<DaySegment<T>>() else {
        reader.beginObject()
        var _statusValue: DaySegmentCompletionStatus? = null
        var _workoutTypeValue: String? = null
        var _workoutTypeIconsValue: List<String>? = null
        var _kineticIconDataValue: List<KineticIconData>? = null
        var _descriptionValue: String? = null
        var _activityTypeValue: ActivityType? = null
        var _badgesValue: List<PolarisBadge>? = null
        var _takenWorkoutsValue: List<TakenWorkout>? = null
        var _moreMenuOptionsValue: List<MoreMenuOption>? = null
        var _recommendationsValue: List<VirtualCoachRecommendation<T>>? = null
        var _educationCardValue: VirtualCoachEducationCard? = null
        // All bits start set. Bits 3, 8, 9 and 10 match the positions of kineticIconData,
        // moreMenuOptions, recommendations and educationCard among the constructor parameters, and
        // are cleared as those members are read.
        var _success_bitmap: Int = 0.inv()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _statusValue = statusAdapter.fromJson(reader)
                // A JSON null for workout_type is skipped, which leaves the value null, so it is
                // reported as missing below.
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        _workoutTypeValue = reader.nextString()
                }
                2 -> _workoutTypeIconsValue = workoutTypeIconsAdapter.fromJson(reader)
                // Bit 3 is cleared only for a non-null list. A JSON null keeps the bit set, so the
                // reflective path passes the constructor's default instead of null.
                3 -> {
                    _kineticIconDataValue = kineticIconDataAdapter.fromJson(reader)
                    if (_kineticIconDataValue != null)
                        _success_bitmap = _success_bitmap and 0xfffffff7.toInt()
                    else
                        _kineticIconDataValue = null
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        _descriptionValue = reader.nextString()
                }
                5 -> _activityTypeValue = activityTypeAdapter.fromJson(reader)
                6 -> _badgesValue = badgesAdapter.fromJson(reader)
                7 -> _takenWorkoutsValue = takenWorkoutsAdapter.fromJson(reader)
                // Bit 8 is cleared even when the adapter yields null, so an explicit null is kept
                // rather than replaced by a default.
                8 -> {
                    _moreMenuOptionsValue = moreMenuOptionsAdapter.fromJson(reader)
                    _success_bitmap = _success_bitmap and 0xfffffeff.toInt()
                }
                // As with kinetic_icon_data, a null list leaves bit 9 set and the value falls back
                // to the default.
                9 -> {
                    _recommendationsValue = recommendationsAdapter.fromJson(reader)
                    if (_recommendationsValue != null)
                        _success_bitmap = _success_bitmap and 0xfffffdff.toInt()
                    else
                        _recommendationsValue = null
                }
                // As with more_menu_options, bit 10 is cleared whatever the adapter yields.
                10 -> {
                    _educationCardValue = educationCardAdapter.fromJson(reader)
                    _success_bitmap = _success_bitmap and 0xfffffbff.toInt()
                }
                -1 -> {
                    // An unknown member's name and value are skipped together, so the next hasNext
                    // and selectName start at a member boundary.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _errorBuilder: StringBuilder? = null
        // Each absent required value is appended with both its property name and JSON name, so one
        // exception reports all of them along with the reader path.
        if (_statusValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "status", "status")
        if (_workoutTypeValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "workoutType", "workout_type")
        if (_activityTypeValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "activityType", "activity_type")
        if (_badgesValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "badges", "badges")
        if (_takenWorkoutsValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "takenWorkouts", "taken_workouts")
        if (_errorBuilder != null) throw JsonDataException(_errorBuilder.toString() + " (at path ${reader.path})")
        // 0x708 is bits 3, 8, 9 and 10 (0x8 + 0x100 + 0x200 + 0x400), so this matches only when
        // all four defaultable members were supplied. Example: with kinetic_icon_data and
        // more_menu_options read but recommendations and education_card absent, the mask is
        // 0x108.inv(). The reflective path then runs, and bits 9 and 10 request the defaults.
        if (_success_bitmap == 0x708.inv()) DaySegment(
                status = _statusValue!!,
                workoutType = _workoutTypeValue!!,
                workoutTypeIcons = _workoutTypeIconsValue,
                kineticIconData = _kineticIconDataValue!!,
                description = _descriptionValue,
                activityType = _activityTypeValue!!,
                badges = _badgesValue!!,
                takenWorkouts = _takenWorkoutsValue!!,
                moreMenuOptions = _moreMenuOptionsValue,
                recommendations = _recommendationsValue!!,
                educationCard = _educationCardValue
        ) else run {
            var localConstructor = defaultConstructor
            if (localConstructor == null) {
                // The Class literal is raw, hence the unchecked cast. The signature is the eleven
                // parameters followed by an int mask and a DefaultConstructorMarker, the shape
                // Kotlin generates for default arguments.
                localConstructor = (DaySegment::class.java.getDeclaredConstructor(DaySegmentCompletionStatus::class.java, String::class.java, List::class.java, List::class.java, String::class.java, ActivityType::class.java, List::class.java, List::class.java, List::class.java, List::class.java, VirtualCoachEducationCard::class.java, Int::class.java, DefaultConstructorMarker::class.java) as Constructor<DaySegment<T>>).apply { defaultConstructor = this }
            }
            // The mask fills the int slot and null fills the marker slot. A set bit makes the
            // constructor use that parameter's declared default, if it has one.
            localConstructor.newInstance(
                    _statusValue,
                    _workoutTypeValue,
                    _workoutTypeIconsValue,
                    _kineticIconDataValue,
                    _descriptionValue,
                    _activityTypeValue,
                    _badgesValue,
                    _takenWorkoutsValue,
                    _moreMenuOptionsValue,
                    _recommendationsValue,
                    _educationCardValue,
                    _success_bitmap,
                    null
            )
        }
    }
}
