/*
 * Converts InvitationResponseRequestBody to and from a JSON object with the keys team_id and
 * status, and hands each value to an adapter taken from the Moshi instance given to the
 * constructor. toJson writes both keys in a fixed order. fromJson reads the keys in any order,
 * skips unknown ones, and throws JsonDataException naming every required field that is still null
 * when the object ends. The names in options must stay in the same order as the indices that the
 * read loop switches on.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import shared.StringDecryptor as ClassInitializer
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInvitationResponseRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InvitationResponseRequestBody>("KotshiJsonAdapter(InvitationResponseRequestBody)") {
    companion object {
        init {
            // Per-class initialisation hook, run on class load and on each construction
            ClassInitializer.initialize(-7513421635807386929L)
        }
    }

    init {
        ClassInitializer.initialize(-7513421635807386929L)
    }

    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "teamId", "adapter(...)")
    private val statusAdapter: JsonAdapter<AcceptedOrDenied> = MoshiAdapters.classAdapter(moshi, AcceptedOrDenied::class.java, "status", "adapter(...)")

    /**
     * Index 0 is team_id and index 1 is status, so reordering these names would swap which adapter
     * reads which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("team_id", "status")

    override fun toJson(writer: JsonWriter, value: InvitationResponseRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // beginObject and name return the same writer, so teamIdWriter and statusWriter are one
        // instance, and endObject on it closes the object opened here.
        val teamIdWriter = writer.beginObject().name("team_id")
        teamIdAdapter.toJson(teamIdWriter, value.teamId)
        val statusWriter = teamIdWriter.name("status")
        statusAdapter.toJson(statusWriter, value.status)
        statusWriter.endObject()
    }

    override fun fromJson(reader: JsonReader): InvitationResponseRequestBody? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull<InvitationResponseRequestBody>()
        else -> {
            reader.beginObject()
            var teamId: String? = null
            var status: AcceptedOrDenied? = null
            while (reader.hasNext()) {
                // selectName returns -1 for a name not in options without consuming it, so the
                // name must be skipped before its value. A repeated key overwrites the earlier
                // value.
                when (reader.selectName(options)) {
                    0 -> { teamId = teamIdAdapter.fromJson(reader) }
                    1 -> { status = statusAdapter.fromJson(reader) }
                    -1 -> { reader.skipName(); reader.skipValue() }
                }
            }
            reader.endObject()
            // Missing fields are gathered into one builder so that a single error covers them all.
            // For example, {} appends entries for both teamId/team_id and status. If a delegate
            // adapter returns null for an explicit JSON null, that field also counts as missing.
            var missing: StringBuilder? = null
            if (teamId == null) {
                missing = MissingFieldHelper.appendMissingProperty(null, "teamId", "team_id")
            }
            if (status == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "status", "status")
            }
            if (missing != null) {
                throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
            }
            InvitationResponseRequestBody(
                teamId = teamId as String,
                status = status as AcceptedOrDenied
            )
        }
    }
}
