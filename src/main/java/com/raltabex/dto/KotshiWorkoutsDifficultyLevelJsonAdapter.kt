/*
 * Converts WorkoutsDifficultyLevel to and from the JSON strings "beginner", "intermediate",
 * "advanced" and "undefined". An unrecognised value does not fail; it is skipped and read as
 * UNDEFINED. As a result, writing that value back produces "undefined" rather than the original
 * text.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [WorkoutsDifficultyLevel].
 */
class KotshiWorkoutsDifficultyLevelJsonAdapter : NamedJsonAdapter<WorkoutsDifficultyLevel>("KotshiJsonAdapter(WorkoutsDifficultyLevel)") {
    init {
        InitHook.run(5347209549403794672L)
    }
    /**
     * Index order must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "beginner",
            "intermediate",
            "advanced",
            "undefined")

    override fun fromJson(reader: JsonReader): com.raltabex.dto.WorkoutsDifficultyLevel? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<com.raltabex.dto.WorkoutsDifficultyLevel>()
        return when (reader.selectString(options)) {
            0 -> com.raltabex.dto.WorkoutsDifficultyLevel.BEGINNER
            1 -> com.raltabex.dto.WorkoutsDifficultyLevel.INTERMEDIATE
            2 -> com.raltabex.dto.WorkoutsDifficultyLevel.ADVANCED
            3 -> com.raltabex.dto.WorkoutsDifficultyLevel.UNDEFINED
            else -> {
                // selectString leaves an unmatched value unread, so it has to be skipped to keep
                // the reader positioned on the next token. Example: "expert" is consumed here and
                // becomes UNDEFINED.
                reader.skipValue()
                com.raltabex.dto.WorkoutsDifficultyLevel.UNDEFINED
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: com.raltabex.dto.WorkoutsDifficultyLevel?) {
        when(value) {
            null -> writer.nullValue()
            com.raltabex.dto.WorkoutsDifficultyLevel.BEGINNER -> writer.value("beginner")
            com.raltabex.dto.WorkoutsDifficultyLevel.INTERMEDIATE -> writer.value("intermediate")
            com.raltabex.dto.WorkoutsDifficultyLevel.ADVANCED -> writer.value("advanced")
            com.raltabex.dto.WorkoutsDifficultyLevel.UNDEFINED -> writer.value("undefined")
        }
    }
}
