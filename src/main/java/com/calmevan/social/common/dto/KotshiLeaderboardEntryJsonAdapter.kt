/*
 * Converts LeaderboardEntry to and from JSON with Moshi, mapping snake_case keys onto the entry's
 * properties. fromJson reads every key into a nullable local, then checks the required ones and
 * either throws one JsonDataException naming all that are absent or builds the entry. Nested
 * values go through adapters taken from the Moshi instance at construction. toJson writes the same
 * seven keys in a fixed order, so its output read back by fromJson yields the same fields.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Generated adapter for [LeaderboardEntry].
 */
class KotshiLeaderboardEntryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LeaderboardEntry>("KotshiJsonAdapter(LeaderboardEntry)") {

    private val userIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val detailsAdapter = moshi.adapter<LeaderboardEntry.Details>(LeaderboardEntry.Details::class.java, emptySet(), "details")
    private val metricTypeAdapter = moshi.adapter<LeaderboardMetric>(LeaderboardMetric::class.java, emptySet(), "metricType")
    private val metricUnitAdapter = moshi.adapter<SocialTeamMetricUnit>(SocialTeamMetricUnit::class.java, emptySet(), "metricUnit")
    /**
     * Key order here fixes the indexes matched in fromJson's when branches; reordering names
     * without renumbering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "user_id", "user_info", "metric_type",
        "metric_value", "metric_unit", "rank")

    override fun fromJson(reader: JsonReader): LeaderboardEntry? {
        var index: Int? = null
        var userId: String? = null
        var details: LeaderboardEntry.Details? = null
        var metricType: LeaderboardMetric? = null
        var metricValue: Double? = null
        var metricUnit: SocialTeamMetricUnit? = null
        var rank: Int? = null

        // A JSON null for the whole entry yields null rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<LeaderboardEntry>()

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unlisted name, so that branch must skip
            // both the name and its value to keep the reader aligned.
            when (reader.selectName(options)) {
                // An explicit null is skipped, leaving index null so the required check below
                // reports it as missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else index = reader.nextInt()
                1 -> userId = userIdAdapter.fromJson(reader)
                2 -> details = detailsAdapter.fromJson(reader)
                3 -> metricType = metricTypeAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else metricValue = reader.nextDouble()
                5 -> metricUnit = metricUnitAdapter.fromJson(reader)
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else rank = reader.nextInt()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Stays null until a required field is missing; for example, with index and user_info both
        // absent, two missingField calls extend the same builder and the thrown message names
        // both, followed by the reader path.
        var result: StringBuilder? = null
        if (index == null) result = MissingFieldHelper.missingField(result, "index", "index")
        if (userId == null) result = MissingFieldHelper.missingField(result, "userId", "user_id")
        if (details == null) result = MissingFieldHelper.missingField(result, "details", "user_info")
        if (metricType == null) result = MissingFieldHelper.missingField(result, "metricType", "metric_type")
        if (metricUnit == null) result = MissingFieldHelper.missingField(result, "metricUnit", "metric_unit")
        if (result != null) {
            throw JsonDataException(result.append(" (at path ").append(reader.path).append(')').toString())
        }

        return LeaderboardEntry(
            index = index!!,
            userId = userId!!,
            details = details!!,
            metricType = metricType!!,
            metricValue = metricValue,
            metricUnit = metricUnit!!,
            rank = rank
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardEntry?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("index").value(value.index)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("user_info")
        detailsAdapter.toJson(writer, value.details)
        writer.name("metric_type")
        metricTypeAdapter.toJson(writer, value.metricType)
        // metricValue and rank may be null; whether such keys appear as null or are omitted
        // depends on the writer's serializeNulls setting.
        writer.name("metric_value").value(value.metricValue)
        writer.name("metric_unit")
        metricUnitAdapter.toJson(writer, value.metricUnit)
        writer.name("rank").value(value.rank)
        writer.endObject()
    }
}
