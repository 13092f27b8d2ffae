/*
 * Converts FitnessGoalOnboardSurvey to and from JSON with snake_case keys through Moshi. Reading
 * walks the object once, matching names against a fixed option list, and records in bit masks
 * which fields were present. Order and survey are mandatory, and their absence raises one combined
 * error. Which defaulted fields were present decides between the primary constructor and a Kotlin
 * default-argument constructor found by reflection and cached across calls. Writing emits all
 * seven fields in a fixed order and hands the icon and the question list to nested adapters.
 */
package com.calmevan.virtualcoach.common.onboarding.api.dto

import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFitnessGoalOnboardSurveyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FitnessGoalOnboardSurvey>("KotshiJsonAdapter(FitnessGoalOnboardSurvey)") {
    /**
     * Nested adapters are resolved once from the Moshi instance given at construction and reused
     * for every read and write.
     */
    private val kineticIconDataAdapter: JsonAdapter<KineticIconData?> = MoshiAdapters.classAdapter(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")
    private val surveyAdapter: JsonAdapter<List<SurveyQuestion>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, SurveyQuestion::class.java), "survey", "adapter(...)")

    /**
     * Index positions here must match the when branches in fromJson; selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtext", "slug", "kinetic_icon_data", "is_selected", "order", "survey")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first reads
     * may each look it up.
     */
    @Volatile
    private var defaultConstructor: Constructor<FitnessGoalOnboardSurvey>? = null


    override fun fromJson(reader: JsonReader): FitnessGoalOnboardSurvey? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // _mask0 starts with all bits set, one bit per defaulted property in declaration order,
        // and each field found in the JSON clears its bit; _mask1 only records whether order,
        // which has no default, appeared.
        var _mask1 = 0
        var _mask0 = -1
        reader.beginObject()
        var title: String? = null
        var subtext: String? = null
        var slug: String? = null
        var kineticIconData: KineticIconData? = null
        var isSelected: Boolean = false
        var order: Int = 0
        var survey: List<SurveyQuestion>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field is skipped, leaving its bit set so the
                // constructor default applies.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    title = reader.nextString()
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    subtext = reader.nextString()
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    slug = reader.nextString()
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    // Read through the adapter even when the value is null, so the bit is cleared
                    // either way.
                    kineticIconData = kineticIconDataAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isSelected = reader.nextBoolean()
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    order = reader.nextInt()
                    _mask1 = 1
                }
                // Survey has no default and no bit; a missing or null value is caught after the
                // loop.
                6 -> survey = surveyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missing-field messages are gathered before throwing, so one exception reports all
        // of them together with the reader path.
        var _missingProperties: StringBuilder? = null
        if (_mask1 == 0) {
            _missingProperties = _missingProperties.appendNullableError("order", "order")
        }
        if (survey == null) {
            _missingProperties = _missingProperties.appendNullableError("survey", "survey")
        }
        if (_missingProperties != null) {
            throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Every defaulted property was present, so the primary constructor can be used directly
        if (_mask0 == -32) {
            return FitnessGoalOnboardSurvey(title!!, subtext!!, slug!!, kineticIconData, isSelected, order, survey!!)
        }
        val localDefaultConstructor = this.defaultConstructor
        return if (localDefaultConstructor == null) {
            // Kotlin's synthetic constructor takes the seven values, then the mask, where a set
            // bit means use the default, then a marker passed as null; JSON holding only title,
            // order and survey gives mask -2, defaulting subtext, slug, icon and isSelected.
            this.defaultConstructor = FitnessGoalOnboardSurvey::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, KineticIconData::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, java.util.List::class.java, kotlin.Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.defaultConstructor!!.newInstance(title, subtext, slug, kineticIconData, isSelected, order, survey, _mask0, null)
        } else {
            localDefaultConstructor.newInstance(title, subtext, slug, kineticIconData, isSelected, order, survey, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FitnessGoalOnboardSurvey?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title")
        writer.value(value_.title)
        writer.name("subtext")
        writer.value(value_.subtext)
        writer.name("slug")
        writer.value(value_.slug)
        writer.name("kinetic_icon_data")
        kineticIconDataAdapter.toJson(writer, value_.kineticIconData)
        writer.name("is_selected")
        writer.value(value_.isSelected)
        writer.name("order")
        writer.value(value_.order)
        writer.name("survey")
        surveyAdapter.toJson(writer, value_.survey)
        writer.endObject()
    }
}
