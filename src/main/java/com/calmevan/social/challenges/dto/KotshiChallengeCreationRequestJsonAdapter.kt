/*
 * Converts challenge-creation requests to and from JSON objects with snake_case keys. toJson
 * writes all ten properties in a fixed order, and several of them go through delegate adapters
 * built from the Moshi instance. fromJson reads the keys in any order and skips unknown ones. It
 * fails once, listing every missing required property, and then builds the object in one of two
 * ways. If name, metric_value and time_display_format were all present, it calls the constructor
 * directly. Otherwise it calls Kotlin's synthetic defaults constructor, which it looks up once and
 * caches.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.KotshiUtils.nextFloat
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

/**
 * Each instance is bound to one Moshi, so the delegate adapters below are resolved once per
 * adapter instance rather than on every call.
 */
class KotshiChallengeCreationRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeCreationRequest>("KotshiJsonAdapter(ChallengeCreationRequest)") {
    init {
        StringDecoder.decode(-9141895460522598049L)
    }

    /**
     * The delegate adapters are obtained through MoshiAdapters from the given Moshi. Any custom
     * adapter registered there for these types therefore controls how the nested values are read
     * and written.
     */
    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterFor(moshi, String::class.java, "teamId", "adapter(...)")

    private val challengeTypeAdapter: JsonAdapter<ChallengeType> = MoshiAdapters.adapterFor(moshi, ChallengeType::class.java, "challengeType", "adapter(...)")

    /**
     * The list adapter is built for the parameterized type List<FitnessDiscipline>, so each
     * element goes through whatever adapter Moshi has for FitnessDiscipline.
     */
    private val fitnessDisciplinesAdapter: JsonAdapter<List<FitnessDiscipline>> = MoshiAdapters.parameterizedAdapterFor(moshi, Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), "fitnessDisciplines", "adapter(...)")

    private val metricUnitAdapter: JsonAdapter<SocialTeamMetricUnit> = MoshiAdapters.adapterFor(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

    private val metricTypeAdapter: JsonAdapter<ChallengeMetricType> = MoshiAdapters.adapterFor(moshi, ChallengeMetricType::class.java, "metricType", "adapter(...)")

    private val timeDisplayFormatAdapter: JsonAdapter<TimeDisplayFormat> = MoshiAdapters.adapterFor(moshi, TimeDisplayFormat::class.java, "timeDisplayFormat", "adapter(...)")

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "team_id", "challenge_type", "fitness_disciplines", "starts_at", "ends_at", "metric_unit", "metric_type", "metric_value", "time_display_format")

    /**
     * A null request is written as a JSON null rather than an empty object. Otherwise every
     * property is written in the order of the options list, including nullable ones such as name
     * and metricValue.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeCreationRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name")
        writer.value(value.name)
        writer.name("team_id")
        teamIdAdapter.toJson(writer, value.teamId)
        writer.name("challenge_type")
        challengeTypeAdapter.toJson(writer, value.challengeType)
        writer.name("fitness_disciplines")
        fitnessDisciplinesAdapter.toJson(writer, value.fitnessDisciplines)
        writer.name("starts_at")
        writer.value(value.startsAt)
        writer.name("ends_at")
        writer.value(value.endsAt)
        writer.name("metric_unit")
        metricUnitAdapter.toJson(writer, value.metricUnit)
        writer.name("metric_type")
        metricTypeAdapter.toJson(writer, value.metricType)
        writer.name("metric_value")
        writer.value(value.metricValue)
        writer.name("time_display_format")
        timeDisplayFormatAdapter.toJson(writer, value.timeDisplayFormat)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two threads may both
     * perform the lookup, and the last result stored is kept.
     */
    @Volatile
    private var defaultConstructor: Constructor<ChallengeCreationRequest>? = null

    /**
     * A top-level JSON null returns null without reading any fields. Otherwise each local stays
     * null until its key is seen, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ChallengeCreationRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var name: String? = null
        var teamId: String? = null
        var challengeType: ChallengeType? = null
        var fitnessDisciplines: List<FitnessDiscipline>? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var metricUnit: SocialTeamMetricUnit? = null
        var metricType: ChallengeMetricType? = null
        var metricValue: kotlin.Float? = null
        var timeDisplayFormat: TimeDisplayFormat? = null
        // A cleared bit marks a defaulted parameter whose value was read from JSON.
        var mask0 = -1
        // Stays null until the first missing property is found, so a non-null builder alone
        // signals failure.
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        name = reader.nextString()
                    }
                    // The bit is cleared even when the JSON value is null. An explicit "name":
                    // null therefore passes null to the constructor instead of letting the default
                    // apply.
                    mask0 = (mask0 and 0x1.inv())
                }
                1 -> {
                    teamId = teamIdAdapter.fromJson(reader)
                }
                2 -> {
                    challengeType = challengeTypeAdapter.fromJson(reader)
                }
                3 -> {
                    fitnessDisciplines = fitnessDisciplinesAdapter.fromJson(reader)
                }
                4 -> {
                    // A JSON null leaves startsAt null, which the check below reports as missing,
                    // the same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        startsAt = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        endsAt = reader.nextString()
                    }
                }
                6 -> {
                    metricUnit = metricUnitAdapter.fromJson(reader)
                }
                7 -> {
                    metricType = metricTypeAdapter.fromJson(reader)
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        // Uses Kotshi's nextFloat helper on the reader, so numbers outside Float
                        // range are handled there rather than here.
                        metricValue = reader.nextFloat()
                    }
                    mask0 = (mask0 and 0x100.inv())
                }
                9 -> {
                    timeDisplayFormat = timeDisplayFormatAdapter.fromJson(reader)
                    // Unlike name and metricValue, this is read through the delegate adapter,
                    // which decides how a JSON null is treated. The bit is cleared either way.
                    mask0 = (mask0 and 0x200.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven required properties are checked before anything is thrown, so a single
        // exception names every absent or null one.
        if (teamId == null) {
            missingProperty = missingProperty.appendNullableError("teamId", "team_id")
        }
        if (challengeType == null) {
            missingProperty = missingProperty.appendNullableError("challengeType", "challenge_type")
        }
        if (fitnessDisciplines == null) {
            missingProperty = missingProperty.appendNullableError("fitnessDisciplines", "fitness_disciplines")
        }
        if (startsAt == null) {
            missingProperty = missingProperty.appendNullableError("startsAt", "starts_at")
        }
        if (endsAt == null) {
            missingProperty = missingProperty.appendNullableError("endsAt", "ends_at")
        }
        if (metricUnit == null) {
            missingProperty = missingProperty.appendNullableError("metricUnit", "metric_unit")
        }
        if (metricType == null) {
            missingProperty = missingProperty.appendNullableError("metricType", "metric_type")
        }
        if (missingProperty != null) {
            // The message ends with the reader's path after endObject, for example " (at path $)"
            // for a top-level object.
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // -770 is -1 with bits 0x1, 0x100 and 0x200 cleared (-1 - 1 - 256 - 512), meaning all
        // three defaultable keys were seen. If, say, only time_display_format is missing, mask0 is
        // -513 and the reflective path is taken.
        if (mask0 == -770) {
            return ChallengeCreationRequest(name, teamId!!, challengeType!!, fitnessDisciplines!!, startsAt!!, endsAt!!, metricUnit!!, metricType!!, metricValue, timeDisplayFormat)
        }
        // The parameter list mirrors the primary constructor and adds the Int bit mask and the
        // DefaultConstructorMarker. This is the shape of the synthetic constructor Kotlin
        // generates for parameters with defaults.
        val localConstructor: Constructor<ChallengeCreationRequest> = this.defaultConstructor ?: ChallengeCreationRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ChallengeType::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                SocialTeamMetricUnit::class.java,
                ChallengeMetricType::class.java,
                Float::class.javaObjectType,
                TimeDisplayFormat::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .also { this.defaultConstructor = it }
        // Each parameter whose bit is still set in mask0 takes its declared default, and the value
        // passed in that position is ignored. The marker argument is always null.
        return localConstructor.newInstance(
                name,
                teamId,
                challengeType,
                fitnessDisciplines,
                startsAt,
                endsAt,
                metricUnit,
                metricType,
                metricValue,
                timeDisplayFormat,
                mask0,
                null
                )
    }
}
