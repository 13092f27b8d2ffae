/*
 * Reads and writes LeaderboardResponseBody, which holds a list of leaderboard entries, pagination
 * data and an optional entry for the current user. It uses three delegate adapters taken from
 * Moshi at construction. fromJson collects fields in any key order and skips unknown keys. It
 * requires leaderboard_entries and pagination, while current_user_leaderboard_entry may be absent
 * or null. toJson writes all three keys, including the optional entry even when it is null.
 */
package com.calmevan.social.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.calmevan.social.common.dto.Pagination
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLeaderboardResponseBodyJsonAdapter
constructor(moshi: Moshi): NamedJsonAdapter<LeaderboardResponseBody>("KotshiJsonAdapter(LeaderboardResponseBody)") {

    init {
        StringDecoder.decode(-2645441536825105261L)
    }

    // This is the delegate for a single entry. Unlike the list property, its null result is
    // accepted as is.
    private val currentUserLeaderboardEntryAdapter: JsonAdapter<LeaderboardEntry> = moshi.adapter(LeaderboardEntry::class.java, emptySet(), "currentUserLeaderboardEntry")

    private val leaderboardEntriesAdapter: JsonAdapter<List<LeaderboardEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardEntry::class.java), emptySet(), "leaderboardEntries")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    // The when in fromJson switches on these positions: 0 for the current user entry, 1 for the
    // list and 2 for pagination.
    private val options: JsonReader.Options = JsonReader.Options.of("current_user_leaderboard_entry", "leaderboard_entries", "pagination")

    override fun fromJson(reader: JsonReader): LeaderboardResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        var currentUserLeaderboardEntry: LeaderboardEntry? = null
        var leaderboardEntries: List<LeaderboardEntry>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the delegate returns, including null, is stored, and this field is not
                // validated afterwards.
                0 -> currentUserLeaderboardEntry = currentUserLeaderboardEntryAdapter.fromJson(reader)
                1 -> leaderboardEntries = leaderboardEntriesAdapter.fromJson(reader)
                2 -> pagination = paginationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing required property before failing.
        var builder: StringBuilder? = null
        // For example, {"pagination":{...}} without leaderboard_entries yields an error naming
        // only leaderboardEntries.
        if (leaderboardEntries == null) {
            builder = null.appendNullableError("leaderboardEntries", "leaderboard_entries")
        }
        if (pagination == null) {
            builder = builder.appendNullableError("pagination", "pagination")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The !! operators below cannot fail, because every null case has already thrown.
        var result: LeaderboardResponseBody? = LeaderboardResponseBody(
            currentUserLeaderboardEntry = currentUserLeaderboardEntry,
            leaderboardEntries = leaderboardEntries!!,
            pagination = pagination!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardResponseBody?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("current_user_leaderboard_entry")
        // The value may be null. If the delegate writes a null, JsonWriter drops the key unless
        // serializeNulls is enabled.
        currentUserLeaderboardEntryAdapter.toJson(writer, value_.currentUserLeaderboardEntry)
        writer.name("leaderboard_entries")
        leaderboardEntriesAdapter.toJson(writer, value_.leaderboardEntries)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
