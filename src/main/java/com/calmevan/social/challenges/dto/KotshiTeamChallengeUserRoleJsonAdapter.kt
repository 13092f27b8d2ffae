/*
 * Maps TeamChallengeUserRole to and from the JSON strings admin, participant and none, in both
 * directions.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamChallengeUserRoleJsonAdapter :
    NamedJsonAdapter<TeamChallengeUserRole>("KotshiJsonAdapter(TeamChallengeUserRole)") {

    init {
        InitHook.run(8654533730440234920L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "admin",
        "participant",
        "none"
    )

    override fun fromJson(reader: JsonReader): TeamChallengeUserRole? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // selectString returns the index of the matching option (admin 0, participant 1, none 2),
        // or -1 for anything else, including a non-string token such as a number.
        return when (reader.selectString(options)) {
            0 -> TeamChallengeUserRole.ADMIN
            1 -> TeamChallengeUserRole.PARTICIPANT
            2 -> TeamChallengeUserRole.NONE
            // Unknown values fall back to NONE.
            else -> {
                // A miss leaves the token unread, so it is skipped here before returning.
                reader.skipValue()
                TeamChallengeUserRole.NONE
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeUserRole?) {
        when (value) {
            // The writer uses the same strings as the options, so every written value reads back
            // as the same constant.
            null -> writer.nullValue()
            TeamChallengeUserRole.ADMIN -> writer.value("admin")
            TeamChallengeUserRole.PARTICIPANT -> writer.value("participant")
            TeamChallengeUserRole.NONE -> writer.value("none")
        }
    }
}
