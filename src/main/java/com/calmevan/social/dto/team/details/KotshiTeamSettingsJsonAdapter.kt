/*
 * Converts TeamSettings to and from a JSON object of twelve snake_case keys. Strings and booleans
 * are read directly, and enums, lists, the discipline set, colour and location go through nested
 * adapters resolved from the given Moshi when this adapter is constructed. After the loop, five
 * values are required and any that are absent are reported together in one JsonDataException. Four
 * parameters have constructor defaults, and a bitmask of which ones were read decides between the
 * plain constructor and Kotlin's default-argument constructor, which is found reflectively once
 * and cached in constructorRef. Writing emits every key in a fixed order.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.metrics.LeaderboardMetricArgument
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiTeamSettingsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamSettings>(
    run {
        // runs ahead of the base constructor
        StringDecoder.prepare(-3863261994260262089L)
        "KotshiJsonAdapter(TeamSettings)"
    }
) {
    // selectName returns a position in this list, so the numbered branches below must follow the
    // same order. Index 9, image_url, fills iconImageUrl.
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "challenge_creation_permission", "type", "weekly_stats_metrics", "color", "is_verified", "is_discoverable", "fitness_discipline_slugs", "image_url", "banner_image_url", "location")
    private val challengeCreationPermissionAdapter: JsonAdapter<ChallengeCreationRestriction> = MoshiAdapters.adapterForClass(moshi, ChallengeCreationRestriction::class.java, "challengeCreationPermission", "adapter(...)")
    private val typeAdapter: JsonAdapter<TeamType> = MoshiAdapters.adapterForClass(moshi, TeamType::class.java, "type", "adapter(...)")
    private val weeklyStatsMetricsAdapter: JsonAdapter<List<LeaderboardMetricArgument>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, LeaderboardMetricArgument::class.java), "weeklyStatsMetrics", "adapter(...)")
    private val colorAdapter: JsonAdapter<TeamColor> = MoshiAdapters.adapterForClass(moshi, TeamColor::class.java, "color", "adapter(...)")
    // The discipline slugs arrive as a JSON array but are decoded into a Set, so repeated entries
    // collapse into one.
    private val fitnessDisciplineSlugsAdapter: JsonAdapter<Set<FitnessDiscipline>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(Set::class.java, FitnessDiscipline::class.java), "fitnessDisciplineSlugs", "adapter(...)")
    private val locationAdapter: JsonAdapter<TeamLocation> = MoshiAdapters.adapterForClass(moshi, TeamLocation::class.java, "location", "adapter(...)")

    override fun fromJson(reader: JsonReader): TeamSettings? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamSettings>()
        // A set bit means "use the default" for the parameter at that position. Only bits 2
        // (challengeCreationPermission), 4 (weeklyStatsMetrics), 5 (color) and 8
        // (fitnessDisciplineSlugs) are ever cleared.
        var _mask0 = -1
        reader.beginObject()
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var challengeCreationPermission: ChallengeCreationRestriction? = null
        var type: TeamType? = null
        var weeklyStatsMetrics: List<LeaderboardMetricArgument>? = null
        var color: TeamColor? = null
        // The Set flags separate an absent boolean from a real false, which the default value
        // alone cannot do.
        var isVerifiedSet = false
        var isVerified = false
        var isDiscoverableSet = false
        var isDiscoverable = false
        var fitnessDisciplineSlugs: Set<FitnessDiscipline>? = null
        var iconImageUrl: kotlin.String? = null
        var bannerImageUrl: kotlin.String? = null
        var location: TeamLocation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name or description is skipped, so it is later reported as
                // missing, just like an absent key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
                2 -> {
                    challengeCreationPermission = challengeCreationPermissionAdapter.fromJson(reader)
                    // a read value clears its default bit
                    if (challengeCreationPermission != null) {
                        // 0xfffffffb is -1 with bit 2 (0x4) cleared. A JSON null keeps the bit
                        // set, so the default still applies.
                        _mask0 = _mask0 and 0xfffffffb.toInt()
                    }
                }
                3 -> type = typeAdapter.fromJson(reader)
                4 -> {
                    weeklyStatsMetrics = weeklyStatsMetricsAdapter.fromJson(reader)
                    // nullable, so any read value clears its default bit
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    color = colorAdapter.fromJson(reader)
                    // a read value clears its default bit
                    if (color != null) {
                        // 0xffffffdf clears bit 5 (0x20).
                        _mask0 = _mask0 and 0xffffffdf.toInt()
                    }
                }
                // A JSON null here leaves isVerifiedSet false, so the value is reported as missing
                // rather than treated as false.
                6 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isVerified = reader.nextBoolean()
                    isVerifiedSet = true
                }
                7 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isDiscoverable = reader.nextBoolean()
                    isDiscoverableSet = true
                }
                8 -> {
                    fitnessDisciplineSlugs = fitnessDisciplineSlugsAdapter.fromJson(reader)
                    // a read value clears its default bit
                    if (fitnessDisciplineSlugs != null) {
                        // 0xfffffeff clears bit 8 (0x100).
                        _mask0 = _mask0 and 0xfffffeff.toInt()
                    }
                }
                // The image URLs and location have no mask bit and no missing check, so when
                // absent they reach the constructor as null.
                9 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    iconImageUrl = reader.nextString()
                }
                10 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bannerImageUrl = reader.nextString()
                }
                11 -> location = locationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are name, description, type, isVerified and isDiscoverable. Each
        // absent one is appended to the same builder, so one exception lists them all, followed by
        // the reader's path.
        var _missingProperty: StringBuilder? = null
        if (name == null) _missingProperty = MissingFieldHelper.appendMissing(null, "name", "name")
        if (description == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "description", "description")
        if (type == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "type", "type")
        if (!isVerifiedSet) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "isVerified", "is_verified")
        if (!isDiscoverableSet) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "isDiscoverable", "is_discoverable")
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        // every defaulted parameter was read, so the plain constructor applies
        return if (_mask0 == 0xfffffecb.toInt()) {
            // The !! casts hold here: required values were checked above, and the three defaulted
            // non-null values clear their bits only when they were read as non-null.
            TeamSettings(name!!, description!!, challengeCreationPermission!!, type!!, weeklyStatsMetrics, color!!, isVerified, isDiscoverable, fitnessDisciplineSlugs!!, iconImageUrl, bannerImageUrl, location)
        } else {
            (constructorRef ?: TeamSettings::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, com.calmevan.social.dto.challenges.ChallengeCreationRestriction::class.java, com.calmevan.social.dto.common.TeamType::class.java, List::class.java, com.calmevan.social.dto.colors.TeamColor::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Set::class.java, kotlin.String::class.java, kotlin.String::class.java, com.calmevan.social.dto.location.TeamLocation::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }).newInstance(
        name,
        description,
        challengeCreationPermission,
        type,
        weeklyStatsMetrics,
        color,
        isVerified,
        isDiscoverable, fitnessDisciplineSlugs,
        iconImageUrl,
        bannerImageUrl,
        location,
        _mask0,
        null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamSettings?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Values are written in the same order as options, and each nested value goes through the
        // adapter that read it.
        writer.name("name").value(value.name)
        writer.name("description").value(value.description)
        writer.name("challenge_creation_permission")
        challengeCreationPermissionAdapter.toJson(writer, value.challengeCreationPermission)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("weekly_stats_metrics")
        weeklyStatsMetricsAdapter.toJson(writer, value.weeklyStatsMetrics)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.name("is_verified").value(value.isVerified)
        writer.name("is_discoverable").value(value.isDiscoverable)
        writer.name("fitness_discipline_slugs")
        fitnessDisciplineSlugsAdapter.toJson(writer, value.fitnessDisciplineSlugs)
        // iconImageUrl is written under image_url, the same key fromJson reads it from.
        writer.name("image_url").value(value.iconImageUrl)
        writer.name("banner_image_url").value(value.bannerImageUrl)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    // This is looked up once by getDeclaredConstructor and reused. @Volatile publishes it across
    // threads, and a race only repeats the lookup.
    @Volatile
    private var constructorRef: Constructor<TeamSettings>? = null
}
