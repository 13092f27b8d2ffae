/*
 * Converts Invitations to and from a JSON object whose only key, invited_teams, holds an array of
 * Invitation values. The list goes through one adapter for List<Invitation>, obtained from Moshi
 * at construction, so each element is converted by whatever Invitation adapter that Moshi instance
 * supplies. fromJson skips unknown keys and throws JsonDataException when invited_teams is absent
 * or is read as null.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import shared.StringDecryptor as ClassInitializer
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInvitationsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Invitations>("KotshiJsonAdapter(Invitations)") {
    companion object {
        init {
            // Per-class initialisation hook, run on class load and on each construction
            ClassInitializer.initialize(8059245084665714973L)
        }
    }

    init {
        ClassInitializer.initialize(8059245084665714973L)
    }

    /**
     * Types.newParameterizedType keeps the element type at runtime, so Moshi can look up an
     * adapter for Invitation rather than for a raw List.
     */
    private val invitedTeamsAdapter: JsonAdapter<List<Invitation>> = MoshiAdapters.typeAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, Invitation::class.java),
        "invitedTeams",
        "adapter(...)"
    )

    private val options: JsonReader.Options = JsonReader.Options.of("invited_teams")

    override fun toJson(writer: JsonWriter, value: Invitations?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val invitedTeamsWriter = writer.beginObject().name("invited_teams")
        invitedTeamsAdapter.toJson(invitedTeamsWriter, value.invitedTeams)
        invitedTeamsWriter.endObject()
    }

    override fun fromJson(reader: JsonReader): Invitations? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull<Invitations>()
        else -> {
            reader.beginObject()
            var invitedTeams: List<Invitation>? = null
            while (reader.hasNext()) {
                // An empty array gives an empty list, which passes the missing check below; only
                // an absent key or a null result fails.
                when (reader.selectName(options)) {
                    0 -> { invitedTeams = invitedTeamsAdapter.fromJson(reader) }
                    -1 -> { reader.skipName(); reader.skipValue() }
                }
            }
            reader.endObject()
            var missing: StringBuilder? = null
            if (invitedTeams == null) {
                missing = MissingFieldHelper.appendMissingProperty(null, "invitedTeams", "invited_teams")
            }
            if (missing != null) {
                // reader.path is read after endObject, so it points at the object's place in the
                // enclosing document rather than at a field inside it.
                throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
            }
            Invitations(
                invitedTeams = invitedTeams as List<Invitation>
            )
        }
    }
}
