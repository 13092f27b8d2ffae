/*
 * Maps LeaderboardSortMetric to and from the exact uppercase JSON strings DISTANCE and OUTPUT, and
 * passes null through as null in both directions.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiLeaderboardSortMetricJsonAdapter : NamedJsonAdapter<LeaderboardSortMetric>("KotshiJsonAdapter(LeaderboardSortMetric)") {
    private val options = JsonReader.Options.of("DISTANCE", "OUTPUT")

    override fun fromJson(reader: JsonReader): LeaderboardSortMetric? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // selectString consumes the string only on a match, so the else branch can still read the
        // unmatched value with nextString for the error message.
        return when (reader.selectString(options)) {
            0 -> LeaderboardSortMetric.DISTANCE
            1 -> LeaderboardSortMetric.OUTPUT
            else -> throw JsonDataException(
                "Expected one of [DISTANCE, OUTPUT] but was ${reader.nextString()} at path ${reader.path}"
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardSortMetric?) {
        // This when covers every enum constant plus null, so adding a constant stops compilation
        // until a branch is added here.
        when (value) {
            LeaderboardSortMetric.DISTANCE -> writer.value("DISTANCE")
            LeaderboardSortMetric.OUTPUT -> writer.value("OUTPUT")
            null -> writer.nullValue()
        }
    }
}
