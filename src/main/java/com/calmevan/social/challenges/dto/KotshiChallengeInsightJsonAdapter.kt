/*
 * Converts a challenge insight to and from JSON. It combines a nested challenge, a completion
 * percentage, leaderboard entries and rank counts. Only challenge is required when reading. The
 * other three may be absent or null and are passed to the constructor as null, so no
 * default-constructor path is needed.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.RankCount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

class KotshiChallengeInsightJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeInsight>("KotshiJsonAdapter(ChallengeInsight)") {
    init {
        StringDecoder.decode(-8818268568759759688L)
    }

    /**
     * The nested challenge is delegated to Moshi's adapter for TeamChallengeCard.TeamChallenge, so
     * its own required-field rules apply inside this object.
     */
    private val challengeAdapter: JsonAdapter<TeamChallengeCard.TeamChallenge> = MoshiAdapters.adapterFor(moshi, TeamChallengeCard.TeamChallenge::class.java, "challenge", "adapter(...)")

    private val leaderboardEntriesAdapter: JsonAdapter<List<ChallengeLeaderboardEntry>> = MoshiAdapters.parameterizedAdapterFor(moshi, Types.newParameterizedType(List::class.java, ChallengeLeaderboardEntry::class.java), "leaderboardEntries", "adapter(...)")

    private val rankCountsAdapter: JsonAdapter<List<RankCount>> = MoshiAdapters.parameterizedAdapterFor(moshi, Types.newParameterizedType(List::class.java, RankCount::class.java), "rankCounts", "adapter(...)")

    /**
     * Indices 0 to 3 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge", "percent_members_completed", "leaderboard_entries", "rank_counts")

    /**
     * Writes every property, including ones that are null, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeInsight?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("challenge")
        challengeAdapter.toJson(writer, value.challenge)
        writer.name("percent_members_completed")
        writer.value(value.percentMembersCompleted)
        writer.name("leaderboard_entries")
        leaderboardEntriesAdapter.toJson(writer, value.leaderboardEntries)
        writer.name("rank_counts")
        rankCountsAdapter.toJson(writer, value.rankCounts)
        writer.endObject()
    }

    /**
     * A top-level JSON null yields null. Keys may come in any order, and unknown keys are consumed
     * whole by skipName and skipValue.
     */
    override fun fromJson(reader: JsonReader): ChallengeInsight? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var challenge: TeamChallengeCard.TeamChallenge? = null
        var percentMembersCompleted: kotlin.Double? = null
        var leaderboardEntries: List<ChallengeLeaderboardEntry>? = null
        var rankCounts: List<RankCount>? = null
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    challenge = challengeAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null percentage is skipped and leaves the value null, the same as an
                    // absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        percentMembersCompleted = reader.nextDouble()
                    }
                }
                2 -> {
                    leaderboardEntries = leaderboardEntriesAdapter.fromJson(reader)
                }
                3 -> {
                    rankCounts = rankCountsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // challenge is the only required property here. A null returned by its adapter counts as
        // missing.
        if (challenge == null) {
            missingProperty = missingProperty.appendNullableError("challenge", "challenge")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // The list and percentage arguments are passed through as read, so they are null whenever
        // their keys were absent or held null.
        return ChallengeInsight(
                challenge!!,
                percentMembersCompleted,
                leaderboardEntries,
                rankCounts
                )
    }
}
