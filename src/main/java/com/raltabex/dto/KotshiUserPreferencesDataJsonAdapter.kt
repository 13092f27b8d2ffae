/*
 * Converts UserPreferencesData to and from JSON with the keys difficulty_level and fitness_goal,
 * passing the difficulty level to a Moshi-supplied adapter. fromJson records in a two-bit mask
 * which properties arrived. It calls the primary constructor only when both did; otherwise it
 * calls Kotlin's synthetic defaults constructor, found by reflection and cached in a volatile
 * field, so missing values take their declared defaults.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiUserPreferencesDataJsonAdapter(moshi: Moshi): NamedJsonAdapter<UserPreferencesData>("KotshiJsonAdapter(UserPreferencesData)") {
  init {
    StringDecoder.decode(-3594067782659235026L)
  }

  private val difficultyLevelAdapter: JsonAdapter<WorkoutsDifficultyLevel> = moshi.adapter(WorkoutsDifficultyLevel::class.java, emptySet(), "difficultyLevel")

  @Volatile
  private var defaultConstructor: Constructor<UserPreferencesData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "difficulty_level",
      "fitness_goal")

  override fun toJson(writer: JsonWriter, value: UserPreferencesData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("difficulty_level")
    difficultyLevelAdapter.toJson(writer, value.difficultyLevel)
    writer.name("fitness_goal").value(value.fitnessGoal)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserPreferencesData? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserPreferencesData>()
    }
    reader.beginObject()
    // One bit per property; a set bit tells the default constructor to use the property's default.
    var mask = -1
    var difficultyLevelValue: WorkoutsDifficultyLevel? = null
    var fitnessGoalValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          difficultyLevelValue = difficultyLevelAdapter.fromJson(reader)
          // A null difficulty level keeps bit 0 set, so the default is used, and the !! below is
          // reached only with a non-null value.
          if (difficultyLevelValue != null) {
            mask = mask and 1.inv()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            fitnessGoalValue = reader.nextString()
          } else {
            reader.skipValue()
          }
          // fitness_goal clears bit 1 even for an explicit null, so a JSON null is passed through
          // rather than replaced by the default.
          mask = mask and 1.shl(1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 2) - 1 is 3, so the target is -4, the value with bits 0 and 1 both cleared. Example:
    // input holding only fitness_goal gives mask -3, so the defaults constructor runs.
    if (mask == (1.shl(2) - 1).inv()) {
      return UserPreferencesData(
          difficultyLevel = difficultyLevelValue!!,
          fitnessGoal = fitnessGoalValue)
    }
    else {
      val localDefaultConstructor = this.defaultConstructor
      // The type list is the two properties followed by the Int mask and DefaultConstructorMarker
      // of Kotlin's synthetic defaults constructor. The lookup is done once and then reused.
      val constructor: Constructor<UserPreferencesData> = localDefaultConstructor ?: UserPreferencesData::class.java.getDeclaredConstructor(WorkoutsDifficultyLevel::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.defaultConstructor = it
        }
      return constructor.newInstance(
        difficultyLevelValue,
        fitnessGoalValue,
        mask,
        null
      )
    }
  }
}
