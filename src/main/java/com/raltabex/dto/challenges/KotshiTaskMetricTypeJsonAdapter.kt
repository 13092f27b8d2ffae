/*
 * Maps TaskMetricType values to and from snake_case JSON strings. Reading picks a value by its
 * option index, and writing matches each value to its literal string. JSON null maps to null both
 * ways. Unrecognised strings read as Unknown instead of failing.
 */
package com.raltabex.dto.challenges

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTaskMetricTypeJsonAdapter : NamedJsonAdapter<TaskMetricType>("KotshiJsonAdapter(TaskMetricType)") {
    /**
     * Each string's position is the index that selectString returns, so the branch numbers in
     * fromJson depend on this order. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active_minutes_task", "strength_and_yoga_task", "stretch_and_meditation_task", "instructor_task", "unknown")

    override fun fromJson(reader: JsonReader): TaskMetricType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TaskMetricType>()
        }
        return when (reader.selectString(options)) {
            0 -> TaskMetricType.ActiveMinutesTask
            1 -> TaskMetricType.StrengthAndYogaTask
            2 -> TaskMetricType.StretchAndMeditationTask
            3 -> TaskMetricType.InstructorTask
            4 -> TaskMetricType.Unknown
            else -> {
                // selectString returns -1 without consuming the unmatched token, so it is skipped
                // here to leave the reader at the next value.
                reader.skipValue()
                TaskMetricType.Unknown
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TaskMetricType?) {
        when (value) {
            null -> writer.nullValue()
            TaskMetricType.ActiveMinutesTask -> writer.value("active_minutes_task")
            TaskMetricType.StrengthAndYogaTask -> writer.value("strength_and_yoga_task")
            TaskMetricType.StretchAndMeditationTask -> writer.value("stretch_and_meditation_task")
            TaskMetricType.InstructorTask -> writer.value("instructor_task")
            TaskMetricType.Unknown -> writer.value("unknown")
        }
    }

}
