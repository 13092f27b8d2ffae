/*
 * Converts the metric highlight between JSON and HighlightDtoData.Metric, using snake_case keys.
 * toJson writes a constant display_type of "metric" and then every property. Timestamps and
 * tooltips go through adapters obtained from Moshi. fromJson reads whatever known keys are present
 * into local variables and skips unknown keys. It then builds the result by copying a
 * default-constructed Metric, so any key that is absent or null keeps its default value.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHighlightDtoData_MetricJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HighlightDtoData.Metric>("KotshiJsonAdapter(HighlightDtoData.Metric)") {
    private val deviceTimeCreatedAtAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "deviceTimeCreatedAt")
    private val tooltipAdapter: JsonAdapter<HighlightsDtoTooltip> = moshi.adapter(HighlightsDtoTooltip::class.java, emptySet(), "tooltip")

    /**
     * selectName returns positions in this list, so reordering the names means renumbering the
     * when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "badge_type",
        "display_value",
        "display_unit",
        "instructor_id",
        "fitness_discipline",
        "workout_type",
        "workout_title",
        "device_time_created_at",
        "workout_id",
        "tooltip",
        "display_type"
    )

    override fun toJson(writer: JsonWriter, value: HighlightDtoData.Metric?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            // The discriminator is written first and is always "metric", whatever the value holds.
            writer.name("display_type")
            writer.value("metric")
        writer.name("badge_type")
        writer.value(value.badgeType)
        writer.name("display_value")
        // The cast picks JsonWriter.value(Number), which writes the Int as a JSON number.
        writer.value(value.displayValue as Number)
        writer.name("display_unit")
        writer.value(value.displayUnit)
        writer.name("instructor_id")
        writer.value(value.instructorId)
        writer.name("fitness_discipline")
        writer.value(value.fitnessDiscipline)
        writer.name("workout_type")
        writer.value(value.workoutType)
        writer.name("workout_title")
        writer.value(value.workoutTitle)
        writer.name("device_time_created_at")
        // Writing through the delegate leaves null handling and date formatting to the adapter
        // resolved from Moshi.
        deviceTimeCreatedAtAdapter.toJson(writer, value.deviceTimeCreatedAt)
        writer.name("workout_id")
        writer.value(value.workoutId)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value.tooltip)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HighlightDtoData.Metric? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        reader.beginObject()
        var badgeType: String? = null
        // An Int cannot hold null, so displayValueSet records whether the key was read. For
        // example, {"display_value":0} sets the flag and yields 0 rather than whatever the default
        // is.
        var displayValue: Int = 0
        var displayUnit: String? = null
        var instructorId: String? = null
        var fitnessDiscipline: String? = null
        var workoutType: String? = null
        var workoutTitle: String? = null
        var deviceTimeCreatedAt: LocalDateTime? = null
        var workoutId: String? = null
        var tooltip: HighlightsDtoTooltip? = null
        var displayValueSet: Boolean = false
        var deviceTimeCreatedAtSet: Boolean = false
        var tooltipSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is skipped and the local stays null, so the elvis in the copy call
                // falls back to the default value.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    badgeType = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt throws if the number cannot be an int, so 3.5 fails the whole parse.
                    displayValue = reader.nextInt()
                    displayValueSet = true
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    displayUnit = reader.nextString()
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    instructorId = reader.nextString()
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    fitnessDiscipline = reader.nextString()
                }
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    workoutType = reader.nextString()
                }
                6 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    workoutTitle = reader.nextString()
                }
                // There is no null check here, and the flag is set even when the delegate returns
                // null. An explicit null therefore replaces the default instead of keeping it.
                7 -> {
                    deviceTimeCreatedAt = deviceTimeCreatedAtAdapter.fromJson(reader)
                    deviceTimeCreatedAtSet = true
                }
                8 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    workoutId = reader.nextString()
                }
                9 -> {
                    tooltip = tooltipAdapter.fromJson(reader)
                    tooltipSet = true
                }
                // The label is read only to consume it, since a Metric is always written with
                // "metric".
                10 -> reader.nextString()
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // copy takes positional arguments, so the order below must follow the primary
        // constructor's parameter order of HighlightDtoData.Metric.
        val default = HighlightDtoData.Metric()
        return default.copy(
            badgeType ?: default.badgeType,
            if (displayValueSet) displayValue else default.displayValue,
            displayUnit ?: default.displayUnit,
            instructorId ?: default.instructorId,
            fitnessDiscipline ?: default.fitnessDiscipline,
            workoutType ?: default.workoutType,
            workoutTitle ?: default.workoutTitle,
            if (deviceTimeCreatedAtSet) deviceTimeCreatedAt else default.deviceTimeCreatedAt,
            workoutId ?: default.workoutId,
            if (tooltipSet) tooltip else default.tooltip
        )
    }
}
