/*
 * Converts GetManagePlanPreferencesData to and from a JSON object with six snake_case keys. The
 * survey list and the nested recent_updates object are handed to adapters taken from the Moshi
 * instance passed in. toJson writes every key in a fixed order. fromJson reads keys in any order
 * and records in a bit mask which defaultable parameters were seen. It rejects a missing or null
 * fitness_goal or survey, then builds the object either directly or through the Kotlin
 * default-argument constructor, which it finds by reflection and caches in defaultConstructor.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [GetManagePlanPreferencesData].
 */
class KotshiGetManagePlanPreferencesDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GetManagePlanPreferencesData>("KotshiJsonAdapter(GetManagePlanPreferencesData)") {
  @Volatile
  private var defaultConstructor: Constructor<GetManagePlanPreferencesData>? = null

  /**
   * Resolved once at construction, so the survey list and the recentUpdates object use whatever
   * adapters Moshi has registered for those types.
   */
  private val surveyAdapter: JsonAdapter<List<SurveyQuestion>> = moshi.adapter(Types.newParameterizedType(List::class.java, SurveyQuestion::class.java), emptySet(), "survey")
  private val recentUpdatesAdapter: JsonAdapter<GetManagePlanPreferencesData.RecentUpdates> = moshi.adapter(GetManagePlanPreferencesData.RecentUpdates::class.java, emptySet(), "recentUpdates")

  /**
   * selectName returns a name's index in this list, so the order must match the when branches in
   * fromJson (0 title through 5 recent_updates).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtext", "fitness_goal", 
      "survey", "has_taken_plan_workout_this_week", "recent_updates")

  override fun toJson(writer: JsonWriter, value: GetManagePlanPreferencesData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("title")
    writer.value(value.title)
    writer.name("subtext")
    writer.value(value.subText)
    writer.name("fitness_goal")
    writer.value(value.fitnessGoal)
    writer.name("survey")
    surveyAdapter.toJson(writer, value.survey)
    writer.name("has_taken_plan_workout_this_week")
    writer.value(value.hasTakenPlanWorkoutThisWeek)
    writer.name("recent_updates")
    recentUpdatesAdapter.toJson(writer, value.recentUpdates)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GetManagePlanPreferencesData? {
    // A JSON null yields a null result rather than an instance built from defaults.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesData>()
    // A cleared bit means the parameter was read and its default value is not used.
    var mask = -1
    // Bits 0, 1, 4 and 5 of mask stand for title, subtext, has_taken_plan_workout_this_week and
    // recent_updates. Bits 2 and 3 (fitness_goal, survey) are never cleared, because those values
    // are checked for null after the object is read instead.
    var _title: String? = null
    var _subText: String? = null
    var _fitnessGoal: String? = null
    var _survey: List<SurveyQuestion>? = null
    var _hasTakenPlanWorkoutThisWeek: Boolean = false
    var _recentUpdates: GetManagePlanPreferencesData.RecentUpdates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _title = reader.nextString()
          }
          // Cleared even when the value was null, so an explicit null title is passed on as null
          // instead of falling back to the default.
          mask = mask and 1.inv()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _subText = reader.nextString()
          }
          mask = mask and 2.inv()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _fitnessGoal = reader.nextString()
          }
        }
        // A JSON null here leaves _survey null, which is then reported as an error below.
        3 -> _survey = surveyAdapter.fromJson(reader)
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _hasTakenPlanWorkoutThisWeek = reader.nextBoolean()
            // Cleared only for a real boolean. A null or missing flag keeps its bit set, so the
            // constructor default is used instead of the local false.
            mask = mask and 0x10.inv()
          }
        }
        5 -> {
          _recentUpdates = recentUpdatesAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue consumes both the unknown key and its value, which
          // keeps the reader in step for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // Both checks run before anything is thrown, so one JsonDataException can name every missing
    // required field, with reader.path appended.
    if (_fitnessGoal == null) {
      errorBuilder = null.appendNullableError("fitnessGoal", "fitness_goal")
    }
    if (_survey == null) {
      errorBuilder = errorBuilder.appendNullableError("survey", "survey")
    }
    if (errorBuilder != null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // -52 is -1 with bits 0, 1, 4 and 5 cleared (-1 - 1 - 2 - 16 - 32). It means every defaultable
    // key was read, so the primary constructor can be called directly.
    if (mask == -52) {
      return GetManagePlanPreferencesData(
          title = _title,
          subText = _subText,
          fitnessGoal = _fitnessGoal!!,
          survey = _survey!!,
          hasTakenPlanWorkoutThisWeek = _hasTakenPlanWorkoutThisWeek,
          recentUpdates = _recentUpdates)
    }
    // Example: JSON without recent_updates leaves bit 5 set, so mask is -20. This path then passes
    // mask to the synthetic constructor (the six parameters, then an Int mask and a
    // DefaultConstructorMarker) so it can substitute the default for recentUpdates.
    val constructor = this.defaultConstructor ?: GetManagePlanPreferencesData::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, GetManagePlanPreferencesData.RecentUpdates::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // The values must follow the order of the parameter types looked up above. The trailing null
    // fills the DefaultConstructorMarker slot.
    return constructor.newInstance(_title, _subText, _fitnessGoal, _survey, _hasTakenPlanWorkoutThisWeek,
        _recentUpdates, mask, null)
  }
}
