/*
 * Reads and writes the ActiveCompetitionChallenge variant of JoinedChallenge as a flat JSON object
 * of nine keys, including the type key that the JoinedChallenge adapter inspects. String and int
 * fields are read directly from the reader. The leaderboard list, metric unit and the two
 * LocalDate fields go through adapters obtained from Moshi at construction. fromJson gathers every
 * field into a local and skips unknown keys, then reports all absent fields in one
 * JsonDataException before calling the constructor. Every field is required, and toJson always
 * writes all nine keys.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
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
import org.joda.time.LocalDate

internal class KotshiJoinedChallenge_ActiveCompetitionChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedChallenge.ActiveCompetitionChallenge>("KotshiJsonAdapter(JoinedChallenge.ActiveCompetitionChallenge)") {
    init {
        StringDecoder.initialize(
                4723414990521326582L
        )
    }

    /**
     * A parameterized list type is used so elements decode as ChallengeLeaderboardEntry. The
     * adapter is typed nullable so a JSON null comes back as null and is then flagged as missing.
     */
    private val leaderboardPreviewAdapter: JsonAdapter<List<ChallengeLeaderboardEntry>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, ChallengeLeaderboardEntry::class.java), "leaderboardPreview", "adapter(...)")

    private val metricUnitAdapter: JsonAdapter<SocialTeamMetricUnit?> = MoshiAdapters.classAdapter(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

    /**
     * startsAt and endsAt get separate adapters of the same LocalDate type.
     */
    private val startsAtAdapter: JsonAdapter<LocalDate?> = MoshiAdapters.classAdapter(moshi, LocalDate::class.java, "startsAt", "adapter(...)")

    private val endsAtAdapter: JsonAdapter<LocalDate?> = MoshiAdapters.classAdapter(moshi, LocalDate::class.java, "endsAt", "adapter(...)")

    /**
     * selectName returns positions in this order, 0 for name through 8 for type, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "active_member_count", "progress_value_display_text", "countdown_display_text", "leaderboard_preview", "metric_unit", "starts_at", "ends_at", "type")

    override fun toJson(writer: JsonWriter, value: JoinedChallenge.ActiveCompetitionChallenge?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name")
        writer.value(value.name)
        writer.name("active_member_count")
        writer.value(value.activeMemberCount)
        writer.name("progress_value_display_text")
        writer.value(value.progressValueDisplayText)
        writer.name("countdown_display_text")
        writer.value(value.countdownDisplayText)
        writer.name("leaderboard_preview")
        leaderboardPreviewAdapter.toJson(writer, value.leaderboardPreview)
        writer.name("metric_unit")
        metricUnitAdapter.toJson(writer, value.metricUnit)
        writer.name("starts_at")
        startsAtAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        endsAtAdapter.toJson(writer, value.endsAt)
        writer.name("type")
        // rawType is written under the type key, the same key KotshiJoinedChallengeJsonAdapter
        // reads when choosing a subclass.
        writer.value(value.rawType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): JoinedChallenge.ActiveCompetitionChallenge? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<JoinedChallenge.ActiveCompetitionChallenge>()
        }
        var name: String? = null
        // A plain Int cannot be null, so 0 is only a placeholder and activeMemberCountIsSet
        // records whether the key was actually read. A real count of 0 therefore stays valid.
        var activeMemberCount: Int = 0
        var activeMemberCountIsSet = false
        var progressValueDisplayText: String? = null
        var countdownDisplayText: String? = null
        var leaderboardPreview: List<ChallengeLeaderboardEntry>? = null
        var metricUnit: SocialTeamMetricUnit? = null
        var startsAt: LocalDate? = null
        var endsAt: LocalDate? = null
        var rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed and ignored, leaving name null, so it is reported as
                    // missing below instead of making nextString fail.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    name = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // nextInt fails when the value is not an integer that fits in an Int, for
                    // example 2.5.
                    activeMemberCount = reader.nextInt()
                    activeMemberCountIsSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    progressValueDisplayText = reader.nextString()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    countdownDisplayText = reader.nextString()
                }
                // Unlike the string fields, a null here is handed to the adapter; if the adapter
                // returns null, the missing check below reports it.
                4 -> leaderboardPreview = leaderboardPreviewAdapter.fromJson(reader)
                5 -> metricUnit = metricUnitAdapter.fromJson(reader)
                6 -> startsAt = startsAtAdapter.fromJson(reader)
                7 -> endsAt = endsAtAdapter.fromJson(reader)
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Stored as raw text, so any type string is accepted here; choosing this class
                    // by that value happens in the JoinedChallenge adapter.
                    rawType = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and its value, whatever the value's shape, so the reader
                    // is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so the message lists absent fields in that order. For
        // example, an object without name and ends_at reports both in a single exception.
        var missingProperties: StringBuilder? = null
        if (name == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "name", "name")
        }
        // Tests the flag rather than the value, since 0 is a legitimate count.
        if (!activeMemberCountIsSet) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "activeMemberCount", "active_member_count")
        }
        if (progressValueDisplayText == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "progressValueDisplayText", "progress_value_display_text")
        }
        if (countdownDisplayText == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "countdownDisplayText", "countdown_display_text")
        }
        if (leaderboardPreview == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "leaderboardPreview", "leaderboard_preview")
        }
        if (metricUnit == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "metricUnit", "metric_unit")
        }
        if (startsAt == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "startsAt", "starts_at")
        }
        if (endsAt == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "endsAt", "ends_at")
        }
        if (rawType == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "rawType", "type")
        }
        if (missingProperties != null) {
            // The path shows where in the input the incomplete object ended.
            throw JsonDataException("$missingProperties (at path ${reader.path})")
        }
        // None of the !! assertions can fail here, because every null case was collected above and
        // would already have thrown.
        return JoinedChallenge.ActiveCompetitionChallenge(
                name = name!!,
                activeMemberCount = activeMemberCount,
                progressValueDisplayText = progressValueDisplayText!!,
                countdownDisplayText = countdownDisplayText!!,
                leaderboardPreview = leaderboardPreview!!,
                metricUnit = metricUnit!!,
                startsAt = startsAt!!,
                endsAt = endsAt!!,
                rawType = rawType!!
            )
    }
}
