/*
 * Moshi adapter for FitnessGoalsOnboardSurveyResponse that maps the JSON key "fitness_goals" to
 * fitnessGoals and the other three keys to same-named fields. fromJson uses a bitmask to record
 * which of the three defaulted string fields it actually read, and it requires the goal list. It
 * then picks a constructor: the plain one when every string was read, and otherwise the Kotlin
 * defaults constructor, which it looks up by reflection and caches. toJson always writes all four
 * keys.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.calmevan.virtualcoach.common.onboarding.api.dto.FitnessGoalOnboardSurvey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFitnessGoalsOnboardSurveyResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FitnessGoalsOnboardSurveyResponse>("KotshiJsonAdapter(" + "FitnessGoalsOnboardSurveyResponse" + ")") {

  /**
   * Volatile, so a constructor cached on one thread is seen by others. Two racing first calls may
   * both look it up, and each finds the same constructor.
   */
  @Volatile
  private var defaultConstructor: Constructor<FitnessGoalsOnboardSurveyResponse>? = null

  private val fitnessGoalsAdapter: JsonAdapter<List<FitnessGoalOnboardSurvey>> = moshi.adapter(Types.newParameterizedType(List::class.java, FitnessGoalOnboardSurvey::class.java), emptySet(), "fitnessGoals")

  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtext", "slug", "fitness_goals")

  override fun fromJson(reader: JsonReader): FitnessGoalsOnboardSurveyResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var titleValue: String? = null
    var subtextValue: String? = null
    var slugValue: String? = null
    var fitnessGoalsValue: List<FitnessGoalOnboardSurvey>? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          titleValue = reader.nextString()
          // Clears bit 0, so title keeps the JSON value instead of its default. Subtext and slug
          // use bits 1 and 2 the same way.
          mask0 = mask0 and 0x1.inv()
        } else {
          // A JSON null leaves the bit set, so the field falls back to its empty-string default
          // rather than failing.
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          subtextValue = reader.nextString()
          mask0 = mask0 and 0x2.inv()
        } else {
          reader.skipValue()
        }
        2 -> if (reader.peek() != JsonReader.Token.NULL) {
          slugValue = reader.nextString()
          mask0 = mask0 and 0x4.inv()
        } else {
          reader.skipValue()
        }
        // The list has no default and no mask bit. A JSON null or an absent key leaves it null and
        // triggers the missing-property error below.
        3 -> fitnessGoalsValue = fitnessGoalsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    if (fitnessGoalsValue == null) {
      missingProperty = missingProperty.appendMissingProperty("fitnessGoals", "fitness_goals")
    }
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    // Starting from -1, clearing bits 0 through 2 gives exactly 0xfffffff8, and bit 3 is never
    // touched. This branch therefore runs only when title, subtext and slug were all read.
    return if (mask0 == 0xfffffff8.toInt()) {
    FitnessGoalsOnboardSurveyResponse(
        title = titleValue!!,
        subtext = subtextValue!!,
        slug = slugValue!!,
        fitnessGoals = fitnessGoalsValue!!
    )
} else {
    // Missing values are filled in by the synthetic defaults constructor
    val constructor = defaultConstructor ?: FitnessGoalsOnboardSurveyResponse::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        Int::class.java,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // Set bits in the mask tell the constructor which parameters to replace with their defaults,
    // and the trailing null fills the marker parameter. Example: if only title was read, the mask
    // is 0xfffffffe, so subtext and slug become empty strings and the nulls passed for them are
    // ignored.
    constructor.newInstance(
        titleValue,
        subtextValue,
        slugValue,
        fitnessGoalsValue,
        mask0,
        null
    )
}
  }

  override fun toJson(writer: JsonWriter, value: FitnessGoalsOnboardSurveyResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("title").value(value.title)
    writer.name("subtext").value(value.subtext)
    writer.name("slug").value(value.slug)
    writer.name("fitness_goals")
    fitnessGoalsAdapter.toJson(writer, value.fitnessGoals)
    writer.endObject()
  }
}
