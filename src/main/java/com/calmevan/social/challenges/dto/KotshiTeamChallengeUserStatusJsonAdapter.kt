/*
 * Maps TeamChallengeUserStatus to and from the JSON strings joined and not_joined.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamChallengeUserStatusJsonAdapter :
    NamedJsonAdapter<TeamChallengeUserStatus>("KotshiJsonAdapter(TeamChallengeUserStatus)") {

    init {
        InitHook.run(-8291798478404490338L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "joined",
        "not_joined"
    )

    override fun fromJson(reader: JsonReader): TeamChallengeUserStatus? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // selectString yields 0 for joined, 1 for not_joined and -1 for anything else, for example
        // "pending" or a number.
        return when (reader.selectString(options)) {
            0 -> TeamChallengeUserStatus.JOINED
            1 -> TeamChallengeUserStatus.NOT_JOINED
            // Unknown values fall back to NOT_JOINED.
            else -> {
                // After a miss the unmatched token is still pending, so it must be consumed before
                // returning.
                reader.skipValue()
                TeamChallengeUserStatus.NOT_JOINED
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeUserStatus?) {
        when (value) {
            // A null status is written as a JSON null, mirroring how fromJson returns null for a
            // JSON null.
            null -> writer.nullValue()
            TeamChallengeUserStatus.JOINED -> writer.value("joined")
            TeamChallengeUserStatus.NOT_JOINED -> writer.value("not_joined")
        }
    }
}
