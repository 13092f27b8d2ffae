/*
 * Maps WorkoutDayCompletionStatus to and from a JSON string. TAKEN and NOT_TAKEN keep their enum
 * names, while UNKNOWN is written and read as lowercase "unknown". A JSON null decodes to null,
 * and an unrecognized string does not fail but falls back to UNKNOWN.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiWorkoutDayRecommendation_WorkoutDayCompletionStatusJsonAdapter : NamedJsonAdapter<WorkoutDayRecommendation.WorkoutDayCompletionStatus>(
		"KotshiJsonAdapter(" + "WorkoutDayRecommendation.WorkoutDayCompletionStatus" + ")") {
	init {
		StringDecoder.prepare(2973725470198069224L)
	}

	/**
	 * Indices 0 to 2 here must line up with the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("TAKEN", "NOT_TAKEN", "unknown")

	override fun toJson(writer: JsonWriter, value: WorkoutDayRecommendation.WorkoutDayCompletionStatus?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		when (value) {
			WorkoutDayRecommendation.WorkoutDayCompletionStatus.TAKEN -> writer.value("TAKEN")
			WorkoutDayRecommendation.WorkoutDayCompletionStatus.NOT_TAKEN -> writer.value("NOT_TAKEN")
			WorkoutDayRecommendation.WorkoutDayCompletionStatus.UNKNOWN -> writer.value("unknown")
		}
	}

	override fun fromJson(reader: JsonReader): WorkoutDayRecommendation.WorkoutDayCompletionStatus? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull()
		}
		val selectString = reader.selectString(options)
		return when (selectString) {
			0 -> WorkoutDayRecommendation.WorkoutDayCompletionStatus.TAKEN
			1 -> WorkoutDayRecommendation.WorkoutDayCompletionStatus.NOT_TAKEN
			2 -> WorkoutDayRecommendation.WorkoutDayCompletionStatus.UNKNOWN
			else -> {
				// selectString leaves an unmatched value unread, so it is skipped here before the
				// fallback is returned.
				reader.skipValue()

				WorkoutDayRecommendation.WorkoutDayCompletionStatus.UNKNOWN

			}
		}
	}

	companion object {
		init {
			StringDecoder.prepare(2973725470198069224L)
		}
	}
}
