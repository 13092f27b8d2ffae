/*
 * Converts the WorkoutDistanceObscureLevel enum to and from its JSON string form. "level_zero"
 * through "level_four" map, by option index, to LEVEL_ZERO through LEVEL_FOUR. Reading any other
 * string throws JsonDataException, while toJson writes the matching string or a JSON null.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [WorkoutDistanceObscureLevel].
 */
class KotshiWorkoutDistanceObscureLevelJsonAdapter : NamedJsonAdapter<WorkoutDistanceObscureLevel>("KotshiJsonAdapter(WorkoutDistanceObscureLevel)") {
    init {
        InitHook.run(-5906134672026016623L)
    }
    /**
     * Order matters: fromJson turns the index from selectString into the enum constant in the same
     * position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "level_zero",
            "level_one",
            "level_two",
            "level_three",
            "level_four")

    override fun fromJson(reader: JsonReader): com.raltabex.dto.WorkoutDistanceObscureLevel? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<com.raltabex.dto.WorkoutDistanceObscureLevel>()
        // selectString consumes the value only on a match; on -1 the value is left unread, so the
        // error branch can still read it with nextString.
        return when (reader.selectString(options)) {
            0 -> com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_ZERO
            1 -> com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_ONE
            2 -> com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_TWO
            3 -> com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_THREE
            4 -> com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_FOUR
            else -> {
                // Example: the string "level_five" gives -1 and produces a message quoting
                // level_five together with the reader path.
                throw com.squareup.moshi.JsonDataException("Expected one of [level_zero, level_one, level_two, level_three, level_four] but was ${reader.nextString()} at path "+ reader.path)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: com.raltabex.dto.WorkoutDistanceObscureLevel?) {
        // The when covers null and every listed constant, so each case writes exactly one value.
        when(value) {
            null -> writer.nullValue()
            com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_ZERO -> writer.value("level_zero")
            com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_ONE -> writer.value("level_one")
            com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_TWO -> writer.value("level_two")
            com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_THREE -> writer.value("level_three")
            com.raltabex.dto.WorkoutDistanceObscureLevel.LEVEL_FOUR -> writer.value("level_four")
        }
    }
}
