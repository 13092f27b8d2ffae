/*
 * Converts InviteToTeamRequestBody to and from a JSON object with two string keys, user_id and
 * team_id, each read and written through a String adapter obtained from Moshi. Writing emits
 * user_id first and then team_id. Reading accepts either order, discards unknown keys, and throws
 * JsonDataException listing every field that is still null once the object ends.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import shared.StringDecryptor as ClassInitializer
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInviteToTeamRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InviteToTeamRequestBody>("KotshiJsonAdapter(InviteToTeamRequestBody)") {
    companion object {
        init {
            // Per-class initialisation hook, run on class load and on each construction
            ClassInitializer.initialize(-3973715614463318394L)
        }
    }

    init {
        ClassInitializer.initialize(-3973715614463318394L)
    }

    /**
     * Two adapter fields are kept even though both are for String, one for each property name
     * passed to MoshiAdapters.
     */
    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "userId", "adapter(...)")
    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "teamId", "adapter(...)")

    /**
     * user_id maps to index 0 and team_id to index 1 in the read loop below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "team_id")

    override fun toJson(writer: JsonWriter, value: InviteToTeamRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val userIdWriter = writer.beginObject().name("user_id")
        userIdAdapter.toJson(userIdWriter, value.userId)
        val teamIdWriter = userIdWriter.name("team_id")
        teamIdAdapter.toJson(teamIdWriter, value.teamId)
        teamIdWriter.endObject()
    }

    override fun fromJson(reader: JsonReader): InviteToTeamRequestBody? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull<InviteToTeamRequestBody>()
        else -> {
            reader.beginObject()
            var userId: String? = null
            var teamId: String? = null
            while (reader.hasNext()) {
                // For {"team_id":"t1","x":5}, index 1 stores t1, the unknown key x is skipped by
                // name and value, and userId stays null.
                when (reader.selectName(options)) {
                    0 -> { userId = userIdAdapter.fromJson(reader) }
                    1 -> { teamId = teamIdAdapter.fromJson(reader) }
                    -1 -> { reader.skipName(); reader.skipValue() }
                }
            }
            reader.endObject()
            // With the example above only userId/user_id is appended, so the error names one field
            // followed by the reader path.
            var missing: StringBuilder? = null
            if (userId == null) {
                missing = MissingFieldHelper.appendMissingProperty(null, "userId", "user_id")
            }
            if (teamId == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "teamId", "team_id")
            }
            if (missing != null) {
                throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
            }
            // The non-null casts hold because every null case has already thrown above.
            InviteToTeamRequestBody(
                userId = userId as String,
                teamId = teamId as String
            )
        }
    }
}
