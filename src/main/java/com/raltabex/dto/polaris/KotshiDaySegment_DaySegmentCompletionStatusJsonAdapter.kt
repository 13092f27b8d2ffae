/*
 * Converts the day-segment completion status enum to and from a JSON string, and JSON null passes
 * through as Kotlin null. Reading matches the string against a fixed option list whose positions
 * map to constants. Writing emits the same spellings, so both directions must stay in step.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiDaySegment_DaySegmentCompletionStatusJsonAdapter :
    NamedJsonAdapter<DaySegment.DaySegmentCompletionStatus>("KotshiJsonAdapter(DaySegment.DaySegmentCompletionStatus)") {
    private val options: JsonReader.Options =
        JsonReader.Options.of("TAKEN", "NOT_TAKEN", "unknown")

    override fun fromJson(reader: JsonReader): DaySegment.DaySegmentCompletionStatus? = when {
        reader.peek() === JsonReader.Token.NULL -> reader.nextNull()
        else -> {
            when (reader.selectString(options)) {
                0 -> DaySegment.DaySegmentCompletionStatus.TAKEN
                1 -> DaySegment.DaySegmentCompletionStatus.NOT_TAKEN
                2 -> DaySegment.DaySegmentCompletionStatus.UNKNOWN
                else -> {
                    // selectString leaves an unmatched value unread, so it is skipped here before
                    // falling back to UNKNOWN; for example "SKIPPED" reads as UNKNOWN.
                    reader.skipValue()
                    DaySegment.DaySegmentCompletionStatus.UNKNOWN
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: DaySegment.DaySegmentCompletionStatus?) {
        when (value) {
            null -> writer.nullValue()
            else -> when (value) {
                DaySegment.DaySegmentCompletionStatus.TAKEN -> writer.value("TAKEN")
                DaySegment.DaySegmentCompletionStatus.NOT_TAKEN -> writer.value("NOT_TAKEN")
                DaySegment.DaySegmentCompletionStatus.UNKNOWN -> writer.value("unknown")
            }
        }
    }
}
