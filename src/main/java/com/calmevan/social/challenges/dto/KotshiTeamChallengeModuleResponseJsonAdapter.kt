/*
 * Converts TeamChallengeModuleResponse, whose only key is challenges, to and from JSON. A
 * List<JoinedChallenge> adapter built from the moshi instance at construction handles the list
 * entirely. This class only walks the enclosing object, skips other keys and requires challenges
 * to be present.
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

class KotshiTeamChallengeModuleResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamChallengeModuleResponse>("KotshiJsonAdapter(TeamChallengeModuleResponse)") {

    init {
        InitHook.run(-1394931194014782911L)
    }

    /**
     * The parameterized type makes the lookup return an adapter for a list whose elements are
     * JoinedChallenge, rather than for a raw List.
     */
    private val challengesAdapter: JsonAdapter<List<JoinedChallenge>> = MoshiAdapters.forType(
        moshi,
        Types.newParameterizedType(List::class.java, JoinedChallenge::class.java),
        "challenges",
        "adapter(...)"
    )

    private val options: JsonReader.Options = JsonReader.Options.of(
        "challenges"
    )

    override fun fromJson(reader: JsonReader): TeamChallengeModuleResponse? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var errorBuilder: StringBuilder? = null
        var challengesValue: List<JoinedChallenge>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any token, including null, is handed to the list adapter; if it returns null,
                // the field is reported as missing below.
                0 -> challengesValue = challengesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty array passes this check; only an absent key or a null result fails.
        if (challengesValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(null, "challenges", "challenges")
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        return TeamChallengeModuleResponse(
            challenges = challengesValue!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeModuleResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("challenges")
        // The list goes through the same adapter used for reading, so its elements are written in
        // the form fromJson accepts.
        challengesAdapter.toJson(writer, value.challenges)

        writer.endObject()
    }
}
