/*
 * Maps the two card type enum constants to and from the JSON strings user_team and team_discovery.
 * Both directions use the same fixed spellings, so the JSON strings must stay in step with the
 * options list.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.StringConcat
import support.StringDecoder

class KotshiTeamDiscoveryCardTypeJsonAdapter :
    NamedJsonAdapter<TeamDiscoveryCardType>("KotshiJsonAdapter(TeamDiscoveryCardType)") {

    init {
        StringDecoder.prepare(2066117286760196412L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("user_team", "team_discovery")

    override fun fromJson(reader: JsonReader): TeamDiscoveryCardType? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // selectString matches the whole string value against the options and returns its index,
        // or -1 without consuming the token.
        return when (reader.selectString(options)) {
            0 -> TeamDiscoveryCardType.USER_TEAM
            1 -> TeamDiscoveryCardType.TEAM_DISCOVERY
            else -> throw JsonDataException(
                StringConcat.concat(
                    "Expected one of [user_team, team_discovery] but was ",
                    reader.nextString(),
                    " at path ",
                    reader.path
                )
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamDiscoveryCardType?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when is exhaustive over the enum, so adding a constant requires a new branch here.
        when (value) {
            TeamDiscoveryCardType.USER_TEAM -> writer.value("user_team")
            TeamDiscoveryCardType.TEAM_DISCOVERY -> writer.value("team_discovery")
        }
    }

    companion object {
        init {
            StringDecoder.prepare(2066117286760196412L)
        }
    }
}
