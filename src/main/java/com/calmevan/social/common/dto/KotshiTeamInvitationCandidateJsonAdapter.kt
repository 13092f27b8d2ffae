/*
 * Converts TeamInvitationCandidate to and from JSON. user_id and role are read through adapters
 * looked up from Moshi, and username, the two name fields and image_url are read directly as
 * strings. fromJson accepts keys in any order, ignores unknown keys and treats a JSON null on the
 * directly read strings as absent. It throws one JsonDataException listing any missing user_id,
 * username or role. first_name, last_name and image_url are optional and pass through as null.
 * toJson writes all six keys in the order of options.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.dto.user.TeamRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamInvitationCandidateJsonAdapter
constructor(moshi: Moshi): NamedJsonAdapter<TeamInvitationCandidate>("KotshiJsonAdapter(TeamInvitationCandidate)") {

    init {
        StringDecoder.decode(-6544219770275234547L)
    }

    // userId goes through a Moshi String adapter rather than nextString, so any adapter registered
    // for String in this Moshi instance applies to it.
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val roleAdapter: JsonAdapter<TeamRole> = moshi.adapter(TeamRole::class.java, emptySet(), "role")

    // The when in fromJson switches on these positions, so the order of this list must match its
    // branches 0 to 5.
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "first_name", "last_name", "image_url", "role")

    override fun fromJson(reader: JsonReader): TeamInvitationCandidate? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        var userId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var role: TeamRole? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                // A null username is skipped and later reported as missing. The same skip on
                // first_name, last_name and image_url simply leaves them null, since they are
                // optional.
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else username = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else imageUrl = reader.nextString()
                // If the role delegate returns null, the field is reported as missing below.
                5 -> role = roleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing required property before failing.
        var builder: StringBuilder? = null
        // Only userId, username and role are checked. For example, an object with user_id and role
        // but no username fails with a message naming username alone.
        if (userId == null) {
            builder = null.appendNullableError("userId", "user_id")
        }
        if (username == null) {
            builder = builder.appendNullableError("username", "username")
        }
        if (role == null) {
            builder = builder.appendNullableError("role", "role")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        var result: TeamInvitationCandidate? = TeamInvitationCandidate(
            userId = userId!!,
            username = username!!,
            firstName = firstName,
            lastName = lastName,
            imageUrl = imageUrl,
            role = role!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TeamInvitationCandidate?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("username")
        writer.value(value_.username)
        writer.name("first_name")
        // The optional strings may be null. writer.value then emits a null, which JsonWriter drops
        // unless serializeNulls is enabled.
        writer.value(value_.firstName)
        writer.name("last_name")
        writer.value(value_.lastName)
        writer.name("image_url")
        writer.value(value_.imageUrl)
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.endObject()
    }
}
