/*
 * Converts TeamChallenges, a pair of lists of challenge cards, to and from JSON. Each list is read
 * and written by its own list adapter, built from the moshi instance at construction. This class
 * walks the object, skips unknown keys and requires only challenges. quick_start_challenges may be
 * absent, which leaves it null.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamChallengesJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamChallenges>("KotshiJsonAdapter(TeamChallenges)") {

    init {
        InitHook.run(5453394562269052789L)
    }

    /**
     * Built for List<TeamChallengeCard.TeamChallenge>, so converting each element is left to
     * whatever adapter moshi supplies for that nested type.
     */
    private val challengesAdapter: JsonAdapter<List<TeamChallengeCard.TeamChallenge>> = MoshiAdapters.forType(
        moshi,
        Types.newParameterizedType(List::class.java, TeamChallengeCard.TeamChallenge::class.java),
        "challenges",
        "adapter(...)"
    )

    private val quickStartChallengesAdapter: JsonAdapter<List<TeamChallengeCard.QuickStartChallenge>> =
        MoshiAdapters.forType(
            moshi,
            Types.newParameterizedType(List::class.java, TeamChallengeCard.QuickStartChallenge::class.java),
            "quickStartChallenges",
            "adapter(...)"
        )

    /**
     * challenges maps to branch 0 and quick_start_challenges to branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "challenges",
        "quick_start_challenges"
    )

    override fun fromJson(reader: JsonReader): TeamChallenges? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var errorBuilder: StringBuilder? = null
        var challengesValue: List<TeamChallengeCard.TeamChallenge>? = null
        var quickStartChallengesValue: List<TeamChallengeCard.QuickStartChallenge>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challengesValue = challengesAdapter.fromJson(reader)
                // Whatever the list adapter returns, null included, is stored; no null check is
                // done here.
                1 -> quickStartChallengesValue = quickStartChallengesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only challenges is checked; quick_start_challenges stays optional.
        if (challengesValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(null, "challenges", "challenges")
        }
        if (errorBuilder != null) {
            // The message ends with the reader's path after the object was closed, so it points at
            // this object.
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        return TeamChallenges(
            challenges = challengesValue!!,
            quickStartChallenges = quickStartChallengesValue
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamChallenges?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("challenges")
        challengesAdapter.toJson(writer, value.challenges)

        writer.name("quick_start_challenges")
        // A null quick start list is still passed to the list adapter rather than being handled
        // here.
        quickStartChallengesAdapter.toJson(writer, value.quickStartChallenges)

        writer.endObject()
    }
}
