/*
 * Converts TeamSearchResult to and from a JSON object with eight snake_case keys. fromJson gathers
 * each field into a local nullable and requires every field except image_url. A bit mask records
 * whether image_url appeared at all. If it did, the primary constructor gets its value, possibly
 * null. If not, the Kotlin synthetic defaults constructor is found by reflection and cached in
 * constructorRef, and it lets the class supply imageUrl's default. toJson writes every field back
 * under the same keys.
 */
package com.calmevan.social.team.discovery.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTeamSearchResultJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<TeamSearchResult>("KotshiJsonAdapter(TeamSearchResult)") {

    init {
        StringDecoder.prepare(1894154253185319582L)
    }

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val teamTypeAdapter: JsonAdapter<TeamType> = moshi.adapter<TeamType>(TeamType::class.java,
            emptySet(), "teamType")

    private val colorAdapter: JsonAdapter<TeamColor> = moshi.adapter<TeamColor>(TeamColor::class.java,
            emptySet(), "color")

    private val options = JsonReader.Options.of("id", "name", "active_member_count",
            "active_challenge_count", "team_type", "is_verified", "color", "image_url")

    @Volatile
    private var constructorRef: Constructor<TeamSearchResult>? = null

    override fun fromJson(reader: JsonReader): TeamSearchResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamSearchResult>()
        }

        var __id: String? = null
        var __name: String? = null
        var __teamMembersCount: Int? = null
        var __challengeCount: Int? = null
        var __teamType: TeamType? = null
        var __isVerified: Boolean? = null
        var __color: TeamColor? = null
        var __imageUrl: String? = null
        // Starts with every bit set; bit 7 (0x80) stands for imageUrl, the eighth constructor
        // parameter counting from 0.
        var __setterMask_mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    __id = idAdapter.fromJson(reader)

                // For name and the scalar fields after it, a JSON null is consumed and leaves the
                // local null, which later counts as missing.
                1 ->
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __name = reader.nextString()
                    }

                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __teamMembersCount = reader.nextInt()
                    }
                }

                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __challengeCount = reader.nextInt()
                    }
                }

                4 -> {
                    // teamType and color come from Moshi adapters for their own types, which
                    // decide the JSON form; a null result counts as missing.
                    __teamType = teamTypeAdapter.fromJson(reader)
                }

                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __isVerified = reader.nextBoolean()
                    }
                }

                6 -> {
                    __color = colorAdapter.fromJson(reader)
                }

                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __imageUrl = reader.nextString()
                    }
                    // Cleared whenever the key is present, even with a null value, so
                    // {"image_url": null} passes null to the primary constructor while an absent
                    // key lets the default apply.
                    __setterMask_mask0 = __setterMask_mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // imageUrl is not checked; it is the only field allowed to stay null.
        var __missing: StringBuilder? = null
        if (__id == null) {
            __missing = __missing.appendNullableError("id", "id")
        }
        if (__name == null) {
            __missing = __missing.appendNullableError("name", "name")
        }
        if (__teamMembersCount == null) {
            __missing = __missing.appendNullableError("teamMembersCount", "active_member_count")
        }
        if (__challengeCount == null) {
            __missing = __missing.appendNullableError("challengeCount", "active_challenge_count")
        }
        if (__teamType == null) {
            __missing = __missing.appendNullableError("teamType", "team_type")
        }
        if (__isVerified == null) {
            __missing = __missing.appendNullableError("isVerified", "is_verified")
        }
        if (__color == null) {
            __missing = __missing.appendNullableError("color", "color")
        }
        if (__missing != null) {
            throw JsonDataException(__missing.append(" (at path ").append(reader.path).append(')').toString())
        }
        // -1 with 0x80 cleared is 0xffffff7f, so equality means image_url was seen; any other
        // value, in practice the untouched -1, takes the reflective branch.
        val _result = if (__setterMask_mask0 == 0xffffff7f.toInt()) TeamSearchResult(
                id = __id!!,
                name = __name!!,
                teamMembersCount = __teamMembersCount!!,
                challengeCount = __challengeCount!!,
                teamType = __teamType!!,
                isVerified = __isVerified!!,
                color = __color!!,
                imageUrl = __imageUrl) else {
            // image_url was absent: the synthetic defaults constructor supplies its default value
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // Parameter types mirror the primary constructor, with primitives for the Int and
                // Boolean fields. The trailing Int mask and DefaultConstructorMarker are the extra
                // parameters Kotlin adds to constructors with defaults.
                localConstructorRef = TeamSearchResult::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Integer.TYPE, Integer.TYPE, TeamType::class.java,
                        java.lang.Boolean.TYPE, TeamColor::class.java, String::class.java,
                        Integer.TYPE, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructorRef
            }
            // The mask -1 has bit 7 set, so the synthetic constructor ignores the passed
            // __imageUrl (null here) and computes the default; the final null fills the marker
            // slot.
            localConstructorRef.newInstance(
                    __id,
                    __name,
                    __teamMembersCount,
                    __challengeCount,
                    __teamType,
                    __isVerified,
                    __color,
                    __imageUrl,
                    __setterMask_mask0,
                    null)
        }
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamSearchResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        writer.value(value.name)
        writer.name("active_member_count")
        // The Int counts are written as JSON numbers, so an active_member_count of 12 decodes back
        // to 12 through nextInt.
        writer.value(value.teamMembersCount)
        writer.name("active_challenge_count")
        writer.value(value.challengeCount)
        writer.name("team_type")
        teamTypeAdapter.toJson(writer, value.teamType)

        writer.name("is_verified")
        writer.value(value.isVerified)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)

        // A null imageUrl goes through writer.value(String?), which writes JSON null or leaves out
        // the pair depending on the writer's serializeNulls setting.
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.endObject()
    }
}
