/*
 * Reads and writes TeamMemberRoleUpdateRequestBody as an object whose single "role" key is handled
 * by the TeamRole adapter from Moshi. fromJson skips unknown keys and requires role. A missing key
 * or a null value raises a JsonDataException that includes the reader path, so no body is ever
 * built without a role.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.user.TeamRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamMemberRoleUpdateRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMemberRoleUpdateRequestBody>("KotshiJsonAdapter(TeamMemberRoleUpdateRequestBody)") {
    init {
        StringDecoder.load(-5823691263433476711L)
    }

    private val roleAdapter: JsonAdapter<TeamRole?> = MoshiAdapters.classAdapter<TeamRole>(moshi, TeamRole::class.java, "role", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("role")

    override fun fromJson(reader: JsonReader): TeamMemberRoleUpdateRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamMemberRoleUpdateRequestBody>()
        }
        reader.beginObject()
        var builder: StringBuilder? = null
        var role: TeamRole? = null
        // If "role" appears more than once, the last value read wins, including a trailing null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val fromJson: TeamRole? = roleAdapter.fromJson(reader)
                    role = fromJson
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (role == null) builder = MissingFieldHelper.appendMissing(null, "role", "role")
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // This check cannot fail, because a null role has already thrown above. It only narrows
        // the type for the constructor.
        checkNotNull(role)
        return TeamMemberRoleUpdateRequestBody(role)
    }

    /**
     * A null body is written as JSON null. Otherwise the object contains exactly the role key.
     */
    override fun toJson(writer: JsonWriter, value: TeamMemberRoleUpdateRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        roleAdapter.toJson(
            writer.beginObject().name("role"), value.role
        )
        writer.endObject()
    }
}
