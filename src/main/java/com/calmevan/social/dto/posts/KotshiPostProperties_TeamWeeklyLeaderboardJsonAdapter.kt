/*
 * Converts between the JSON form of a team weekly leaderboard post and
 * PostProperties.TeamWeeklyLeaderboard using Moshi's streaming reader and writer. fromJson walks
 * the object's keys once against a fixed Options table. It hands the two dates and the entry list
 * to adapters built from the Moshi instance at construction, and reads the string fields directly.
 * After the object closes, every required field still null is gathered into one error, so a single
 * exception names all the gaps. toJson writes the fields in a fixed order, passing
 * team_weekly_leaderboard as the type value to MoshiAdapters.typedObject.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.LocalDate

class KotshiPostProperties_TeamWeeklyLeaderboardJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostProperties.TeamWeeklyLeaderboard>("KotshiJsonAdapter(PostProperties.TeamWeeklyLeaderboard)") {
    init {
        StringDecoder.seed(7885691693757438752L)
    }

    /**
     * The adapters are vals created once per adapter instance from the Moshi passed in, so every
     * parse reuses them instead of looking them up per field.
     */
    private val startsAtAdapter = MoshiAdapters.adapter<LocalDate>(moshi, LocalDate::class.java, "startsAt", "adapter(...)")

    private val endsAtAdapter = MoshiAdapters.adapter<LocalDate>(moshi, LocalDate::class.java, "endsAt", "adapter(...)")

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for List<AvatarWithRank> rather than for a raw List.
     */
    private val leaderboardEntriesAdapter = MoshiAdapters.parameterizedAdapter<List<AvatarWithRank>>(moshi, com.squareup.moshi.Types.newParameterizedType(List::class.java, AvatarWithRank::class.java), "leaderboardEntries", "adapter(...)")

    /**
     * The index of each name here is the branch number in fromJson's when, from 0 for
     * leaderboard_time to 6 for type; reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_time",
              "starts_at",
              "ends_at",
              "leaderboard_entries",
              "title",
              "body",
              "type")

    override fun fromJson(reader: JsonReader): PostProperties.TeamWeeklyLeaderboard? {
        // A JSON null in place of the whole object gives null instead of an exception.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PostProperties.TeamWeeklyLeaderboard>()
        }
        reader.beginObject()
        var leaderboardTime: String? = null
        var startsAt: LocalDate? = null
        var endsAt: LocalDate? = null
        var leaderboardEntries: List<AvatarWithRank>? = null
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value must be consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is skipped and the variable stays null, so a null
                // leaderboard_time is reported as missing below, just as an absent key would be.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    leaderboardTime = reader.nextString()
                }
                // Whatever the date adapters return is kept as is; a null result is caught by the
                // missing-field checks after the loop.
                1 -> startsAt = startsAtAdapter.fromJson(reader)
                2 -> endsAt = endsAtAdapter.fromJson(reader)
                // leaderboard_entries has no missing-field check, so when the key is absent, null
                // reaches the constructor.
                3 -> leaderboardEntries = leaderboardEntriesAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    title = reader.nextString()
                }
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    body = reader.nextString()
                }
                // The type discriminator is read and dropped, because this adapter only ever
                // builds TeamWeeklyLeaderboard.
                6 -> reader.nextString()
            }
        }
        reader.endObject()
        var result_: StringBuilder? = null
        // The checks run after endObject, so all absent required fields go into one message; for
        // example, an object lacking both title and body makes two appendMissing calls and then
        // throws once.
        if (leaderboardTime == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "leaderboardTime", "leaderboard_time")
        }
        if (startsAt == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "startsAt", "starts_at")
        }
        if (endsAt == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "endsAt", "ends_at")
        }
        if (title == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "title", "title")
        }
        if (body == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "body", "body")
        }
        if (result_ != null) {
            // The reader's path is appended so the message shows where in the document the
            // incomplete object sat.
            throw com.squareup.moshi.JsonDataException(result_.append(" (at path ").append(reader.path).append(')').toString())
        }
        return PostProperties.TeamWeeklyLeaderboard(
              leaderboardTime = leaderboardTime!!,
              startsAt = startsAt!!,
              endsAt = endsAt!!,
              leaderboardEntries = leaderboardEntries,
              title = title!!,
              body = body!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.TeamWeeklyLeaderboard?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The chain goes straight on to value(leaderboardTime), so the writer returned here is
        // expected to stand after the leaderboard_time name; the other names follow in the same
        // order as in options.
        MoshiAdapters.typedObject(writer, "type", "team_weekly_leaderboard", "leaderboard_time")
              .value(value.leaderboardTime)
              .name("starts_at").also { writer -> startsAtAdapter.toJson(writer, value.startsAt) }
              .name("ends_at").also { writer -> endsAtAdapter.toJson(writer, value.endsAt) }
              .name("leaderboard_entries").also { writer -> leaderboardEntriesAdapter.toJson(writer, value.leaderboardEntries) }
              .name("title")
              .value(value.title)
              .name("body")
              .value(value.body)
              .endObject()
    }
}
