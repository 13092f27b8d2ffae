/*
 * Maps LeaderboardMetric enum constants to and from fixed JSON strings. Several wire names differ
 * from the constant names. fromJson matches the current string against the options list by
 * position and throws on any other string. toJson is the exact reverse mapping.
 */
package com.calmevan.social.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLeaderboardMetricJsonAdapter
constructor(): NamedJsonAdapter<LeaderboardMetric>("KotshiJsonAdapter(LeaderboardMetric)") {

    init {
        StringDecoder.decode(-2454395162832422787L)
    }

    // The positions 0 to 5 drive the when in fromJson. For example, "RUNNING_AND_WALKING_DISTANCE"
    // is index 4 and decodes to RUNNING_DISTANCE, and "WORKOUT_MINUTES" is index 0 and decodes to
    // TOTAL_TIME_WORKED_OUT.
    private val options: JsonReader.Options = JsonReader.Options.of("WORKOUT_MINUTES", "WORKOUT_DAYS", "WORKOUT_COUNT", "CYCLING_DISTANCE", "RUNNING_AND_WALKING_DISTANCE", "ROWING_DISTANCE")

    override fun fromJson(reader: JsonReader): LeaderboardMetric? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        // selectString consumes the string only on a match. On -1 the value is still pending,
        // which lets the error branch read it with nextString and put it in the message.
        return when (reader.selectString(options)) {
            0 -> LeaderboardMetric.TOTAL_TIME_WORKED_OUT
            1 -> LeaderboardMetric.DAYS_WITH_A_WORKOUT
            2 -> LeaderboardMetric.WORKOUT_COUNT
            3 -> LeaderboardMetric.CYCLING_DISTANCE
            4 -> LeaderboardMetric.RUNNING_DISTANCE
            5 -> LeaderboardMetric.ROWING_DISTANCE
            else -> throw JsonDataException("Expected one of [WORKOUT_MINUTES, WORKOUT_DAYS, WORKOUT_COUNT, CYCLING_DISTANCE, RUNNING_AND_WALKING_DISTANCE, ROWING_DISTANCE] but was ${reader.nextString()} at path ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardMetric?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // A new enum constant needs a branch here and an entry in options with a matching index.
        // Without both, it will not round-trip.
        when (value_) {
            LeaderboardMetric.TOTAL_TIME_WORKED_OUT -> writer.value("WORKOUT_MINUTES")
            LeaderboardMetric.DAYS_WITH_A_WORKOUT -> writer.value("WORKOUT_DAYS")
            LeaderboardMetric.WORKOUT_COUNT -> writer.value("WORKOUT_COUNT")
            LeaderboardMetric.CYCLING_DISTANCE -> writer.value("CYCLING_DISTANCE")
            LeaderboardMetric.RUNNING_DISTANCE -> writer.value("RUNNING_AND_WALKING_DISTANCE")
            LeaderboardMetric.ROWING_DISTANCE -> writer.value("ROWING_DISTANCE")
        }
    }
}
