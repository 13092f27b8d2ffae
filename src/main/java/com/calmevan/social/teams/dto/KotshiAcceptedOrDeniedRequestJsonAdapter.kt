/*
 * Converts AcceptedOrDeniedRequest to and from a JSON object whose keys team_id, user_id and
 * status map to teamId, userId and acceptedOrDenied. Each field goes through an adapter that is
 * obtained from the Moshi instance at construction. fromJson collects the recognized keys into
 * nullable locals and skips unknown ones. After closing the object, it throws a single
 * JsonDataException covering every field still null, and otherwise builds the request. toJson
 * writes the keys in the same fixed order.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiAcceptedOrDeniedRequestJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<AcceptedOrDeniedRequest>("KotshiJsonAdapter(AcceptedOrDeniedRequest)") {
    companion object {
        init {
            StringDecoder.initialize(4495491893258756811L)
        }
    }

    init {
        StringDecoder.initialize(4495491893258756811L)
    }

    /** Accessor for all required property adapters */
    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "teamId", "adapter(...)")
    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "userId", "adapter(...)")
    private val acceptedOrDeniedAdapter: JsonAdapter<AcceptedOrDenied> = MoshiAdapters.adapter(moshi, AcceptedOrDenied::class.java, "acceptedOrDenied", "adapter(...)")

    /**
     * The branch indexes 0 to 2 in fromJson follow this order: team_id, user_id, status.
     */
    private val options = JsonReader.Options.of("team_id", "user_id", "status")

    override fun fromJson(reader: JsonReader): AcceptedOrDeniedRequest? {
        // A JSON null in place of the object yields a null result instead of a missing-field
        // error.
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<AcceptedOrDeniedRequest>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var teamIdValue: String? = null
        var userIdValue: String? = null
        var acceptedOrDeniedValue: AcceptedOrDenied? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, teamIdValue stays null and the field is reported
                    // after the loop, the same as if the key were absent.
                    teamIdValue = teamIdAdapter.fromJson(reader)
                }
                1 -> {
                    userIdValue = userIdAdapter.fromJson(reader)
                }
                2 -> {
                    acceptedOrDeniedValue = acceptedOrDeniedAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three checks run before any throw, so {"status":...} alone names both teamId/team_id
        // and userId/user_id in one exception.
        if (teamIdValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamId", "team_id")
        }
        if (userIdValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "userId", "user_id")
        }
        if (acceptedOrDeniedValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "acceptedOrDenied", "status")
        }
        if (missingProperty != null) {
            // The path is taken after endObject, so it locates the closed object rather than a
            // particular key.
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        // The !! assertions are guaranteed to pass, because any null reached the throw above.
        val result = AcceptedOrDeniedRequest(
                teamId = teamIdValue!!,
                userId = userIdValue!!,
                acceptedOrDenied = acceptedOrDeniedValue!!
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AcceptedOrDeniedRequest?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Keys are always emitted in the order team_id, user_id, status, each through the same
        // adapter that fromJson used.
        writer.beginObject()
        writer.name("team_id")
        teamIdAdapter.toJson(writer, value_.teamId)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("status")
        acceptedOrDeniedAdapter.toJson(writer, value_.acceptedOrDenied)
        writer.endObject()
    }

}
