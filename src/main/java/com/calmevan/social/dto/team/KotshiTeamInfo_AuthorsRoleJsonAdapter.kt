/*
 * Converts AuthorsRole to and from one of four fixed JSON strings. fromJson matches the input
 * against the options table and maps each index to a constant, and toJson writes the same
 * spellings, so the table, the when branches and the toJson literals must all agree.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.team.TeamInfo.AuthorsRole
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamInfo_AuthorsRoleJsonAdapter() : NamedJsonAdapter<AuthorsRole>("KotshiJsonAdapter(TeamInfo.AuthorsRole)") {
    init {
        StringDecoder.load(6080701861378606292L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("owner", "admin", "active_member", "other_non_active_member")

    override fun fromJson(reader: JsonReader): AuthorsRole? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<AuthorsRole>()
        }
        return when (reader.selectString(options)) {
            0 -> return AuthorsRole.OWNER
            1 -> return AuthorsRole.ADMIN
            2 -> return AuthorsRole.ACTIVE_MEMBER
            3 -> return AuthorsRole.OTHER_NON_ACTIVE_MEMBER
            else -> {
                // selectString returns -1 without consuming an unmatched string, so the value is
                // skipped here, and any unknown role falls back to OTHER_NON_ACTIVE_MEMBER instead
                // of failing.
                reader.skipValue()
                AuthorsRole.OTHER_NON_ACTIVE_MEMBER
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: AuthorsRole?) {
        when (value) {
            AuthorsRole.OWNER -> writer.value("owner")
            AuthorsRole.ADMIN -> writer.value("admin")
            AuthorsRole.ACTIVE_MEMBER -> writer.value("active_member")
            AuthorsRole.OTHER_NON_ACTIVE_MEMBER -> writer.value("other_non_active_member")
            null -> writer.nullValue()
        }
    }
}
