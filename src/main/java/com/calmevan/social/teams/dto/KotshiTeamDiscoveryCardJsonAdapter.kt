/*
 * Converts team discovery card objects to and from JSON objects with snake_case keys. Nested team
 * type, color and id values go through adapters obtained from the Moshi instance, while the other
 * fields are read and written directly. Parsing first collects every field into locals. It then
 * reports all missing required fields together. Finally it builds the card: through the plain
 * constructor when has_team_feed_activity was present, or through Kotlin's synthetic defaults
 * constructor, looked up once by reflection and cached, when it was absent.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamDiscoveryCardJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamDiscoveryCard>("KotshiJsonAdapter(TeamDiscoveryCard)") {

    init {
        StringDecoder.prepare(838992100531769066L)
    }

    /**
     * Filled lazily on the first parse that lacks has_team_feed_activity. Two threads may both
     * look it up at first, and the last write simply stores an equivalent constructor.
     */
    @Volatile
    private var defaultConstructor: Constructor<TeamDiscoveryCard>? = null

    /**
     * Used only for teamId. The name and URL strings are read with nextString, so only the id can
     * pass through a custom String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapterForClass(moshi, String::class.java, "teamId", "adapter(...)")
    private val teamTypeAdapter: JsonAdapter<TeamType?> =
        MoshiAdapters.adapterForClass(moshi, TeamType::class.java, "teamType", "adapter(...)")
    private val teamColorAdapter: JsonAdapter<TeamColor?> =
        MoshiAdapters.adapterForClass(moshi, TeamColor::class.java, "color", "adapter(...)")

    /**
     * selectName returns the position of the matched key in this list, so the numeric branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "team_type", "active_member_count", "color",
        "is_verified", "active_challenge_count", "image_url", "banner_image_url", "has_team_feed_activity"
    )

    override fun fromJson(reader: JsonReader): TeamDiscoveryCard? {
        // A JSON null is consumed and returned as null instead of being treated as an object with
        // every field missing.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var teamId: String? = null
        var name: String? = null
        var teamType: TeamType? = null
        var activeMemberCount: Int = 0
        var color: TeamColor? = null
        var imageUrl: String? = null
        var bannerImageUrl: String? = null
        var isVerified: Boolean = false
        var activeChallengeCount: Int = 0
        var hasTeamFeedActivity: Boolean? = null
        var missingProperties: StringBuilder? = null
        // The three primitive fields start at 0 or false, which cannot signal absence, so these
        // flags record whether a real value was read.
        var seenActiveMemberCount = false
        var seenIsVerified = false
        var seenActiveChallengeCount = false
        // Constructor parameters left at their default value; -513 clears the bit of hasTeamFeedActivity
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    teamId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null name is skipped and leaves name null, so it is later reported as
                    // missing rather than accepted.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name =
                        reader.nextString()
                }
                2 -> {
                    teamType = teamTypeAdapter.fromJson(reader)
                }
                3 -> {
                    // A null count is skipped without setting the seen flag, so
                    // {"active_member_count": null} is reported as missing just like an absent
                    // key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        activeMemberCount = reader.nextInt()
                        seenActiveMemberCount = true
                    }
                }
                4 -> {
                    color = teamColorAdapter.fromJson(reader)
                }
                // The image URLs are optional: absent or null both leave them null and never cause
                // an error.
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else imageUrl =
                        reader.nextString()
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else bannerImageUrl =
                        reader.nextString()
                }
                // Branch order inside the when does not matter, because matching is by index
                // value.
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isVerified = reader.nextBoolean()
                        seenIsVerified = true
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        activeChallengeCount = reader.nextInt()
                        seenActiveChallengeCount = true
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else hasTeamFeedActivity =
                        reader.nextBoolean()
                    // The mask changes even when the value is null, so an explicit JSON null is
                    // passed to the constructor as null instead of being replaced by the default.
                    mask = -513
                }
            }
        }
        reader.endObject()
        // Every check runs before any error is raised, so one exception names all missing fields
        // at once.
        if (teamId == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "teamId", "id")
        }
        if (name == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "name", "name")
        }
        if (teamType == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "teamType", "team_type")
        }
        if (seenActiveMemberCount.not()) {
            missingProperties =
                MissingFieldHelper.appendMissingProperty(missingProperties, "activeMemberCount", "active_member_count")
        }
        if (color == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "color", "color")
        }
        if (seenIsVerified.not()) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "isVerified", "is_verified")
        }
        if (seenActiveChallengeCount.not()) {
            missingProperties =
                MissingFieldHelper.appendMissingProperty(missingProperties, "activeChallengeCount", "active_challenge_count")
        }
        if (missingProperties != null) {
            // The message is the accumulated field list followed by the reader path, which points
            // at the object that was just closed.
            throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Every parameter is known here, so the constructor is called directly and reflection is
        // avoided. The not-null assertions cannot fail because the checks above would already have
        // thrown.
        if (mask == -513) {
            return TeamDiscoveryCard(
                teamId!!,
                name!!,
                teamType!!,
                activeMemberCount,
                color!!,
                isVerified,
                activeChallengeCount,
                imageUrl,
                bannerImageUrl,
                hasTeamFeedActivity
            )
        }
        // Kotlin's synthetic constructor fills in the defaults selected by the mask
        val localConstructor = defaultConstructor ?: TeamDiscoveryCard::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            TeamType::class.java,
            Int::class.javaPrimitiveType,
            TeamColor::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // The synthetic constructor takes the ten values plus the mask and a null marker.
        // Reflection errors from newInstance propagate to the caller.
        return localConstructor.newInstance(
            teamId,
            name,
            teamType,
            activeMemberCount,
            color,
            isVerified,
            activeChallengeCount,
            imageUrl,
            bannerImageUrl,
            hasTeamFeedActivity,
            mask,
            null
        )
    }

    /**
     * Every key is written in a fixed order. Optional nulls are handed to the writer, and the
     * writer's null-serialization setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value: TeamDiscoveryCard?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.teamId)
        writer.name("name").value(value.name)
        writer.name("team_type")
        teamTypeAdapter.toJson(writer, value.teamType)
        // The three primitives are always written, so a card read with defaults round-trips with
        // explicit values.
        writer.name("active_member_count").value(value.activeMemberCount)
        writer.name("color")
        teamColorAdapter.toJson(writer, value.color)
        writer.name("is_verified").value(value.isVerified)
        writer.name("active_challenge_count").value(value.activeChallengeCount)
        writer.name("image_url").value(value.imageUrl)
        writer.name("banner_image_url").value(value.bannerImageUrl)
        writer.name("has_team_feed_activity").value(value.hasTeamFeedActivity)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.prepare(838992100531769066L)
        }
    }
}
