/*
 * Converts LeaderboardMetricArgument values to and from their JSON string forms with Moshi. When
 * reading, the incoming string is matched against a fixed option list, and the matched index is
 * mapped to a constant. The order of the options must therefore line up with the when branches.
 * When writing, each constant maps back to the same string, so values round-trip. JSON null
 * becomes Kotlin null in both directions, and an unrecognized string makes the read fail.
 */
package com.calmevan.social.dto.metrics

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiLeaderboardMetricArgumentJsonAdapter : NamedJsonAdapter<LeaderboardMetricArgument>("KotshiJsonAdapter(LeaderboardMetricArgument)") {
    init {
        StringDecoder.prepare(3204005436234639418L)
    }

    /**
     * The index order here is what fromJson depends on: index 4, "running_and_walking_distance",
     * yields RUNNING_DISTANCE.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workout_minutes","workout_days","workout_count","cycling_distance","running_and_walking_distance","rowing_distance")

    override fun fromJson(reader: JsonReader): LeaderboardMetricArgument? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        return when (reader.selectString(options)) {
            0 -> LeaderboardMetricArgument.TOTAL_TIME_WORKED_OUT
            1 -> LeaderboardMetricArgument.DAYS_WITH_A_WORKOUT
            2 -> LeaderboardMetricArgument.WORKOUT_COUNT
            3 -> LeaderboardMetricArgument.CYCLING_DISTANCE
            4 -> LeaderboardMetricArgument.RUNNING_DISTANCE
            5 -> LeaderboardMetricArgument.ROWING_DISTANCE
            else -> {
                // selectString leaves an unmatched value unread, so nextString consumes it here in
                // order to include it in the message.
                throw JsonDataException("Expected one of [workout_minutes, workout_days, workout_count, cycling_distance, running_and_walking_distance, rowing_distance] but was " + reader.nextString() + " at path " + reader.path)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardMetricArgument?) {
        when (value) {
            null -> writer.nullValue()
            LeaderboardMetricArgument.TOTAL_TIME_WORKED_OUT -> writer.value("workout_minutes")
            LeaderboardMetricArgument.DAYS_WITH_A_WORKOUT -> writer.value("workout_days")
            LeaderboardMetricArgument.WORKOUT_COUNT -> writer.value("workout_count")
            LeaderboardMetricArgument.CYCLING_DISTANCE -> writer.value("cycling_distance")
            LeaderboardMetricArgument.RUNNING_DISTANCE -> writer.value("running_and_walking_distance")
            LeaderboardMetricArgument.ROWING_DISTANCE -> writer.value("rowing_distance")
        }
    }

}
