/*
 * Converts ChallengeMetricType to and from snake_case JSON strings through Moshi, with null
 * written and read as JSON null. fromJson matches the incoming string against a fixed option list
 * and maps the resulting index to a constant. Any other string raises JsonDataException naming the
 * value and path.
 */
package com.calmevan.social.dto.challenges

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiChallengeMetricTypeJsonAdapter : NamedAdapter<ChallengeMetricType>("KotshiJsonAdapter(ChallengeMetricType)") {
    /**
     * These positions drive the index mapping in fromJson and need not follow enum order:
     * workout_count is 2 and distance is 3.
     */
    private val options = JsonReader.Options.of("active_days", "time", "workout_count", "distance")
    override fun toJson(writer: JsonWriter, value: ChallengeMetricType?) {
        when (value) {
            null -> writer.nullValue()
            ChallengeMetricType.ActiveDays -> writer.value("active_days")
            ChallengeMetricType.Time -> writer.value("time")
            ChallengeMetricType.WorkoutCount -> writer.value("workout_count")
            ChallengeMetricType.Distance -> writer.value("distance")
        }
    }
    override fun fromJson(reader: JsonReader): ChallengeMetricType? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                // An unmatched string gives -1 and stays unconsumed for nextString in the error
                // below.
                val selection: Int = reader.selectString(options)
                when (selection) {
                    0 -> ChallengeMetricType.ActiveDays
                    1 -> ChallengeMetricType.Time
                    2 -> ChallengeMetricType.WorkoutCount
                    3 -> ChallengeMetricType.Distance
                    else -> throw JsonDataException("Expected one of [active_days, time, workout_count, distance] but was ${reader.nextString()} at path ${reader.getPath()}")
                }
            }
        }
    }
}
