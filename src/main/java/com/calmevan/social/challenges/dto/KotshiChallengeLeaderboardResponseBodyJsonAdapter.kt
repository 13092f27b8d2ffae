/*
 * Converts ChallengeLeaderboardResponseBody to and from a JSON object with four keys:
 * current_user_leaderboard_entry, leaderboard_entries, pagination and time_display_format. Each
 * value goes through a Moshi adapter that is built once in the constructor. fromJson collects the
 * four values into locals, skips unknown keys, and then rejects the object if leaderboard_entries
 * or pagination is absent or null. A bitmask records whether time_display_format was read, and
 * that choice picks either the plain constructor or a reflected synthetic constructor that
 * supplies defaults. The reflected constructor is cached in a field shared by all calls.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

internal class KotshiChallengeLeaderboardResponseBodyJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<ChallengeLeaderboardResponseBody>("KotshiJsonAdapter(ChallengeLeaderboardResponseBody)") {
    init {
        StringDecoder.initialize(
                -5065889748630369400L
        )
    }

    /**
     * Cached synthetic constructor, looked up on the first fromJson call that ends without a
     * time_display_format value. Being volatile, a value stored by one thread is seen by the
     * others, and concurrent first calls at worst repeat the same lookup.
     */
    @Volatile
    private var defaultConstructor: Constructor<ChallengeLeaderboardResponseBody>? = null

    /**
     * The adapter's type is nullable, and this field is never checked for null, so a missing or
     * null current_user_leaderboard_entry is accepted.
     */
    private val currentUserLeaderboardEntryAdapter: JsonAdapter<ChallengeLeaderboardEntry?> =
            MoshiAdapters.classAdapter(moshi, ChallengeLeaderboardEntry::class.java,
            "currentUserLeaderboardEntry", "adapter(...)")

    /**
     * The list type is built with Types.newParameterizedType so the element type survives erasure
     * and entries decode as ChallengeLeaderboardEntry.
     */
    private val leaderboardEntriesAdapter:
            JsonAdapter<List<ChallengeLeaderboardEntry>> =
            MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
            ChallengeLeaderboardEntry::class.java), "leaderboardEntries", "adapter(...)")

    private val paginationAdapter: JsonAdapter<Pagination> =
            MoshiAdapters.classAdapter(moshi, Pagination::class.java, "pagination", "adapter(...)")

    private val timeDisplayFormatAdapter: JsonAdapter<TimeDisplayFormat> =
            MoshiAdapters.classAdapter(moshi, TimeDisplayFormat::class.java, "timeDisplayFormat", "adapter(...)")

    /**
     * selectName returns the position of the matched name in this list (0 to 3), which the when
     * branches in fromJson rely on, so reordering these strings means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_user_leaderboard_entry",
            "leaderboard_entries", "pagination", "time_display_format")

    /**
     * Writes all four keys every time in a fixed order, even when currentUserLeaderboardEntry is
     * null; how that null is written is left to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeLeaderboardResponseBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("current_user_leaderboard_entry")
        currentUserLeaderboardEntryAdapter.toJson(writer, value.currentUserLeaderboardEntry)
        writer.name("leaderboard_entries")
        leaderboardEntriesAdapter.toJson(writer, value.leaderboardEntries)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("time_display_format")
        timeDisplayFormatAdapter.toJson(writer, value.timeDisplayFormat)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChallengeLeaderboardResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ChallengeLeaderboardResponseBody>()
        }
        var currentUserLeaderboardEntry: ChallengeLeaderboardEntry? = null
        var leaderboardEntries: List<ChallengeLeaderboardEntry>? = null
        var pagination: Pagination? = null
        var timeDisplayFormat: TimeDisplayFormat? = null
        // Starts with all bits set, and only bit 3 (value 8) is ever cleared. Example: -1 and
        // 0xfffffff7 gives 0xfffffff7 (-9), the exact value the return test compares against.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentUserLeaderboardEntry =
                        currentUserLeaderboardEntryAdapter.fromJson(reader)
                1 -> leaderboardEntries = leaderboardEntriesAdapter.fromJson(reader)
                2 -> pagination = paginationAdapter.fromJson(reader)
                3 -> {
                    timeDisplayFormat = timeDisplayFormatAdapter.fromJson(reader)
                    if (timeDisplayFormat != null) {
                        // Only a non-null result clears the bit, so an explicit JSON null for
                        // time_display_format is treated like an absent key and the default is
                        // used.
                        mask = mask and 0xfffffff7u.toInt()
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing names are accumulated so that one exception lists every absent required field,
        // for example both leaderboardEntries and pagination.
        var missingProperties: StringBuilder? = null
        if (leaderboardEntries == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "leaderboardEntries",
                    "leaderboard_entries")
        }
        if (pagination == null) {
            missingProperties = MissingFieldHelper.missingProperty(missingProperties, "pagination", "pagination")
        }
        if (missingProperties != null) {
            // The reader path is appended so the message points at the place in the document where
            // the object ended.
            throw JsonDataException(missingProperties.toString() + " (at path ${reader.path})")
        }
        // A cleared bit 3 means timeDisplayFormat was read; otherwise the synthetic
        // default constructor fills in the defaults.
        return if (mask == 0xfffffff7u.toInt()) {
            ChallengeLeaderboardResponseBody(
                    currentUserLeaderboardEntry = currentUserLeaderboardEntry,
                    leaderboardEntries = leaderboardEntries!!,
                    pagination = pagination!!,
                    timeDisplayFormat = timeDisplayFormat!!
            )
        } else {
            // The synthetic constructor takes the four fields plus the int mask and a
            // DefaultConstructorMarker slot, which is passed as null below.
            val localConstructor = defaultConstructor
                    ?: ChallengeLeaderboardResponseBody::class.java.getDeclaredConstructor(
                            ChallengeLeaderboardEntry::class.java,
                            List::class.java,
                            Pagination::class.java,
                            TimeDisplayFormat::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                    ).also { defaultConstructor = it }
            localConstructor.newInstance(
                    currentUserLeaderboardEntry,
                    leaderboardEntries,
                    pagination,
                    timeDisplayFormat,
                    mask,
                    null
            )
        }
    }
}
