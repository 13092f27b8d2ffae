/*
 * Converts between the JSON form of a team weekly metric post and PostProperties.TeamWeeklyStats
 * using Moshi's streaming reader and writer. fromJson matches each key against a fixed Options
 * table. The dates and the metric unit go to adapters resolved once from the Moshi instance, and
 * the strings and the integer are read directly. The integer has no null to mark absence, so a
 * separate flag tracks whether it was seen. After the object closes, every missing required field
 * is reported in one JsonDataException. toJson writes the same fields in options order under the
 * type value team_weekly_aggregated_metric.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.LocalDate

class KotshiPostProperties_TeamWeeklyStatsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostProperties.TeamWeeklyStats>("KotshiJsonAdapter(PostProperties.TeamWeeklyStats)") {
    init {
        StringDecoder.seed(-1804023879663404742L)
    }

    /**
     * The date and unit adapters are built once at construction and shared by every fromJson and
     * toJson call on this instance.
     */
    private val startsAtAdapter = MoshiAdapters.adapter<LocalDate>(moshi, LocalDate::class.java, "startsAt", "adapter(...)")

    private val endsAtAdapter = MoshiAdapters.adapter<LocalDate>(moshi, LocalDate::class.java, "endsAt", "adapter(...)")

    private val metricUnitAdapter = MoshiAdapters.adapter<SocialTeamMetricUnit>(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

    /**
     * The position of each name is the branch number in fromJson, from 0 for leaderboard_time to 7
     * for type, so any change in order must be mirrored in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_time",
              "starts_at",
              "ends_at",
              "metric_value",
              "metric_unit",
              "title",
              "body",
              "type")

    override fun fromJson(reader: JsonReader): PostProperties.TeamWeeklyStats? {
        // A JSON null for the whole object returns null rather than failing.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PostProperties.TeamWeeklyStats>()
        }
        reader.beginObject()
        var leaderboardTime: String? = null
        var startsAt: LocalDate? = null
        var endsAt: LocalDate? = null
        // metricValue is a non-null Int, so 0 cannot mean absent; metricValue_isSet records
        // whether a number was actually read.
        var metricValue: Int = 0
        var metricValue_isSet: Boolean = false
        var metricUnit: SocialTeamMetricUnit? = null
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key that is not in options, both the name and the value are skipped so
                    // the loop stays in step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null leaderboard_time is skipped, leaving the variable null, so the check
                // below reports it as missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    leaderboardTime = reader.nextString()
                }
                1 -> startsAt = startsAtAdapter.fromJson(reader)
                2 -> endsAt = endsAtAdapter.fromJson(reader)
                // An explicit null leaves metricValue at 0 and the flag false, so it is reported
                // missing rather than taken as zero; nextInt throws if the value is not an exact
                // Int.
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    metricValue = reader.nextInt()
                    metricValue_isSet = true
                }
                // A null from the unit adapter leaves metricUnit null, which the metric_unit check
                // after the loop reports.
                4 -> metricUnit = metricUnitAdapter.fromJson(reader)
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    title = reader.nextString()
                }
                6 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    body = reader.nextString()
                }
                // The type discriminator is consumed and ignored, because this adapter only builds
                // TeamWeeklyStats.
                7 -> reader.nextString()
            }
        }
        reader.endObject()
        // Each absent required field adds to one builder, so the thrown message lists them all
        // together instead of stopping at the first.
        var result_: StringBuilder? = null
        if (leaderboardTime == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "leaderboardTime", "leaderboard_time")
        }
        if (startsAt == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "startsAt", "starts_at")
        }
        if (endsAt == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "endsAt", "ends_at")
        }
        // For example, "metric_value": 0 sets the flag and passes, while "metric_value": null or a
        // missing key leaves it false and adds metricValue to the error.
        if (!metricValue_isSet) {
            result_ = MissingFieldHelper.appendMissing(result_, "metricValue", "metric_value")
        }
        if (metricUnit == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "metricUnit", "metric_unit")
        }
        if (title == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "title", "title")
        }
        if (body == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "body", "body")
        }
        if (result_ != null) {
            // The reader's path is appended so the message shows where the incomplete object was
            // in the document.
            throw com.squareup.moshi.JsonDataException(result_.append(" (at path ").append(reader.path).append(')').toString())
        }
        return PostProperties.TeamWeeklyStats(
              leaderboardTime = leaderboardTime!!,
              startsAt = startsAt!!,
              endsAt = endsAt!!,
              metricValue = metricValue,
              metricUnit = metricUnit!!,
              title = title!!,
              body = body!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.TeamWeeklyStats?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The first value in the chain is leaderboardTime, so the writer returned here is expected
        // to be positioned after the leaderboard_time name.
        MoshiAdapters.typedObject(writer, "type", "team_weekly_aggregated_metric", "leaderboard_time")
              .value(value.leaderboardTime)
              .name("starts_at").also { writer -> startsAtAdapter.toJson(writer, value.startsAt) }
              .name("ends_at").also { writer -> endsAtAdapter.toJson(writer, value.endsAt) }
              .name("metric_value")
              .value(value.metricValue)
              .name("metric_unit").also { writer -> metricUnitAdapter.toJson(writer, value.metricUnit) }
              .name("title")
              .value(value.title)
              .name("body")
              .value(value.body)
              .endObject()
    }
}
