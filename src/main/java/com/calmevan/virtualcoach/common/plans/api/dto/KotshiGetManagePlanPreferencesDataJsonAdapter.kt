/*
 * Reads and writes the manage-plan preferences object as JSON. The survey list and the nested
 * recent-updates object are delegated to adapters obtained from Moshi when this adapter is built.
 * Other fields are read in place, and a bit mask records which constructor arguments were actually
 * supplied. After the object closes, a missing fitness_goal or survey throws. The object is then
 * built through the plain constructor when every optional field was given, or else through the
 * cached reflective default-value constructor.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.guidance.dto.SurveyQuestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitTracker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [GetManagePlanPreferencesData].
 */
internal class KotshiGetManagePlanPreferencesDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GetManagePlanPreferencesData>("KotshiJsonAdapter(GetManagePlanPreferencesData)") {
    init {
        InitTracker.track(4860512357171549988L)
    }

    /**
     * The survey is typed as a List of SurveyQuestion, so the list adapter and its element adapter
     * come from the same Moshi instance.
     */
    private val surveyAdapter: JsonAdapter<List<SurveyQuestion>> = MoshiAdapters.typeAdapterOf(moshi, Types.newParameterizedType(List::class.java, SurveyQuestion::class.java), "survey", "adapter(...)")
    private val recentUpdatesAdapter: JsonAdapter<GetManagePlanPreferencesData.RecentUpdates> = MoshiAdapters.adapterOf(moshi, GetManagePlanPreferencesData.RecentUpdates::class.java, "recentUpdates", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "subtext",
            "fitness_goal",
            "survey",
            "has_taken_plan_workout_this_week",
            "recent_updates")

    @Volatile
    private var defaultConstructor: Constructor<GetManagePlanPreferencesData>? = null

    override fun fromJson(reader: JsonReader): GetManagePlanPreferencesData? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesData>()
        reader.beginObject()
        // Every bit starts set, meaning "use the default". A bit is cleared when its argument is
        // supplied: bit 0 for title, 1 for subText, 4 for hasTakenPlanWorkoutThisWeek and 5 for
        // recentUpdates. Bits 2 and 3 are never cleared because those properties are required.
        var mask0 = -1
        var title: String? = null
        var subText: String? = null
        var fitnessGoal: String? = null
        var survey: List<SurveyQuestion>? = null
        var hasTakenPlanWorkoutThisWeek = false
        var recentUpdates: GetManagePlanPreferencesData.RecentUpdates? = null
        while (reader.hasNext()) {
            // Fields may arrive in any order. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                    // An explicit null still clears the bit, so a null title is passed to the
                    // constructor as null instead of leaving its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subText = reader.nextString()
                    }
                    mask0 = mask0 and 2.inv()
                }
                // No bit is cleared for fitness_goal, and a null leaves it unset, which later
                // counts as missing.
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fitnessGoal = reader.nextString()
                    }
                }
                // A JSON null here yields a null survey, which is reported as missing below.
                3 -> survey = surveyAdapter.fromJson(reader)
                // Unlike title, a null here leaves bit 4 set, so the constructor default is used
                // instead of false.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasTakenPlanWorkoutThisWeek = reader.nextBoolean()
                        mask0 = mask0 and 16.inv()
                    }
                }
                5 -> {
                    recentUpdates = recentUpdatesAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options; both name and value are
                    // discarded, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result_missingProperties: StringBuilder? = null
        // Both checks run before throwing, so one exception can name fitness_goal and survey
        // together, followed by the reader path.
        if (fitnessGoal == null) {
            result_missingProperties = MissingFieldHelper.missingField(result_missingProperties, "fitnessGoal", "fitness_goal")
        }
        if (survey == null) {
            result_missingProperties = MissingFieldHelper.missingField(result_missingProperties, "survey", "survey")
        }
        if (result_missingProperties != null) {
            result_missingProperties.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(result_missingProperties.toString())
        }
        // -52 is -1 with bits 0, 1, 4 and 5 cleared (1+2+16+32 = 51), meaning all four optional
        // fields were read. The plain constructor then needs no defaults. If, say, recent_updates
        // was absent, mask0 is -20 and the reflective path is taken.
        if (mask0 == -52) {return GetManagePlanPreferencesData(
                title,
                subText,
                fitnessGoal!!,
                survey!!,
                hasTakenPlanWorkoutThisWeek,
                recentUpdates)
        }
        // This is the synthetic constructor Kotlin emits for default parameters: the six
        // properties, then the Int mask, then a DefaultConstructorMarker. The argument order must
        // match the primary constructor.
        var localConstructor = this.defaultConstructor
        if (localConstructor == null) {
            localConstructor = GetManagePlanPreferencesData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                GetManagePlanPreferencesData.RecentUpdates::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
            this.defaultConstructor = localConstructor
        }
        // Bits still set in mask0 select the default for those parameters. The trailing null fills
        // the marker slot.
        return localConstructor.newInstance(
                title,
                subText,
                fitnessGoal,
                survey,
                hasTakenPlanWorkoutThisWeek,
                recentUpdates,
                mask0,
                null)
    }

    /**
     * Every property is written, including nulls, in the same names and order as options. The
     * nested values go through the same adapters used for reading.
     */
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

    private companion object {
        init {
            InitTracker.track(4860512357171549988L)
        }
    }
}
