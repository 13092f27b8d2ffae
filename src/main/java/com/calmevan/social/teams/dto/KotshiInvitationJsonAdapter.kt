/*
 * Converts Invitation to and from a JSON object with team_id, team_name, team_type and inviter.
 * teamId, teamType and the nested inviter each go through an adapter obtained from the Moshi
 * instance at construction, while team_name is read and written directly. fromJson collects the
 * four fields and skips unknown keys. It throws one JsonDataException covering every field still
 * null, or else builds the Invitation. toJson writes the keys in the same order.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiInvitationJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Invitation>("KotshiJsonAdapter(Invitation)") {
    companion object {
        init {
            StringDecoder.initialize(3306435461345127230L)
        }
    }

    init {
        StringDecoder.initialize(3306435461345127230L)
    }

    /** Accessor for all required property adapters */
    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "teamId", "adapter(...)")
    /**
     * These adapters are looked up by class, so how a TeamType value and a nested Inviter object
     * are encoded depends on what this Moshi instance supplies for those types.
     */
    private val teamTypeAdapter: JsonAdapter<TeamType> = MoshiAdapters.adapter(moshi, TeamType::class.java, "teamType", "adapter(...)")
    private val inviterAdapter: JsonAdapter<Inviter> = MoshiAdapters.adapter(moshi, Inviter::class.java, "inviter", "adapter(...)")

    /**
     * Branch indexes 0 to 3 in fromJson follow this order: team_id, team_name, team_type, inviter.
     */
    private val options = JsonReader.Options.of("team_id", "team_name", "team_type", "inviter")

    override fun fromJson(reader: JsonReader): Invitation? {
        // A JSON null for the whole invitation returns null instead of a missing-field error.
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<Invitation>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var teamIdValue: String? = null
        var teamNameValue: String? = null
        var teamTypeValue: TeamType? = null
        var inviterValue: Inviter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    teamIdValue = teamIdAdapter.fromJson(reader)
                }
                1 -> {
                    // Only team_name is null-checked by hand. An explicit null is consumed and
                    // then reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        teamNameValue = reader.nextString()
                    }
                }
                2 -> {
                    teamTypeValue = teamTypeAdapter.fromJson(reader)
                }
                3 -> {
                    // The inviter adapter consumes the entire nested value, which leaves the
                    // reader positioned at the next key or at the end of the object.
                    inviterValue = inviterAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four checks run before any throw. For example, an object with only team_id,
        // team_type and inviter passes just teamName/team_name to appendMissing.
        if (teamIdValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamId", "team_id")
        }
        if (teamNameValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamName", "team_name")
        }
        if (teamTypeValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamType", "team_type")
        }
        if (inviterValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "inviter", "inviter")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        // The !! assertions cannot fail, because any null field led to the throw above.
        val result = Invitation(
                teamId = teamIdValue!!,
                teamName = teamNameValue!!,
                teamType = teamTypeValue!!,
                inviter = inviterValue!!
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Invitation?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Writes all four keys unconditionally, sending teamId, teamType and inviter through the
        // same adapters that fromJson used.
        writer.beginObject()
        writer.name("team_id")
        teamIdAdapter.toJson(writer, value_.teamId)
        writer.name("team_name").value(value_.teamName)
        writer.name("team_type")
        teamTypeAdapter.toJson(writer, value_.teamType)
        writer.name("inviter")
        inviterAdapter.toJson(writer, value_.inviter)
        writer.endObject()
    }
}
