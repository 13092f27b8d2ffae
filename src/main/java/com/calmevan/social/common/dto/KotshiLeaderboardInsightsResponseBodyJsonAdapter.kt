/*
 * Converts LeaderboardInsightsResponseBody to and from a JSON object with snake_case keys. The two
 * list properties go through adapters taken from the Moshi instance once at construction and
 * reused on every call. fromJson reads keys in any order into locals, skips unknown keys, and
 * treats a JSON null on the scalar fields as absent. It then reports every missing required
 * property in one JsonDataException before building the object. toJson writes all four keys in a
 * fixed order.
 */
package com.calmevan.social.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLeaderboardInsightsResponseBodyJsonAdapter
constructor(moshi: Moshi): NamedJsonAdapter<LeaderboardInsightsResponseBody>("KotshiJsonAdapter(LeaderboardInsightsResponseBody)") {

    init {
        StringDecoder.decode(519759177892262370L)
    }

    // The element type is wrapped with Types.newParameterizedType so Moshi can resolve a
    // List<LeaderboardEntry> adapter. The last argument names the property when Moshi reports a
    // lookup failure.
    private val leaderboardEntriesAdapter: JsonAdapter<List<LeaderboardEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardEntry::class.java), emptySet(), "leaderboardEntries")

    private val rankCountsAdapter: JsonAdapter<List<LeaderboardInsightsResponseBody.RankCount>> = moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardInsightsResponseBody.RankCount::class.java), emptySet(), "rankCounts")

    // selectName returns the position of the matched key in this list, so the when branches 0 to 3
    // in fromJson must stay aligned with this order.
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_time", "team_workout_minutes", "leaderboard_entries", "rank_counts")

    override fun fromJson(reader: JsonReader): LeaderboardInsightsResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        var leaderboardTime: String? = null
        // Int cannot hold null, so the flag on the next line tells an absent key from a real 0.
        // For example, {"team_workout_minutes":0} sets the flag, while omitting the key leaves it
        // false and triggers the missing-property error.
        var teamWorkoutMinutes: Int = 0
        var teamWorkoutMinutesSet = false
        var leaderboardEntries: List<LeaderboardEntry>? = null
        var rankCounts: List<LeaderboardInsightsResponseBody.RankCount>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed and ignored, leaving leaderboardTime null, so it is
                // reported below exactly like a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else leaderboardTime = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    teamWorkoutMinutes = reader.nextInt()
                    teamWorkoutMinutesSet = true
                }
                // No null check here. If the delegate returns null, the list stays null and is
                // reported as missing after the loop.
                2 -> leaderboardEntries = leaderboardEntriesAdapter.fromJson(reader)
                3 -> rankCounts = rankCountsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing required property before failing.
        var builder: StringBuilder? = null
        if (leaderboardTime == null) {
            // On a null receiver appendNullableError starts a new StringBuilder, and later calls
            // append to it. This is how several missing fields end up in a single message.
            builder = null.appendNullableError("leaderboardTime", "leaderboard_time")
        }
        if (!teamWorkoutMinutesSet) {
            builder = builder.appendNullableError("teamWorkoutMinutes", "team_workout_minutes")
        }
        if (leaderboardEntries == null) {
            builder = builder.appendNullableError("leaderboardEntries", "leaderboard_entries")
        }
        if (rankCounts == null) {
            builder = builder.appendNullableError("rankCounts", "rank_counts")
        }
        if (builder != null) {
            // This is thrown only after endObject, so the whole object has been consumed before
            // the failure is raised.
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        var result: LeaderboardInsightsResponseBody? = LeaderboardInsightsResponseBody(
            leaderboardTime = leaderboardTime!!,
            teamWorkoutMinutes = teamWorkoutMinutes,
            leaderboardEntries = leaderboardEntries!!,
            rankCounts = rankCounts!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardInsightsResponseBody?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Keys are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("leaderboard_time")
        writer.value(value_.leaderboardTime)
        writer.name("team_workout_minutes")
        writer.value(value_.teamWorkoutMinutes)
        writer.name("leaderboard_entries")
        leaderboardEntriesAdapter.toJson(writer, value_.leaderboardEntries)
        writer.name("rank_counts")
        rankCountsAdapter.toJson(writer, value_.rankCounts)
        writer.endObject()
    }
}
