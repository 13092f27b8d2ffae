/*
 * Converts one leaderboard entry to and from JSON. It holds an index, a user id, a rank, user
 * details under the key user_info, progress values and a current-user flag. index is a primitive,
 * so a separate flag records whether it was read. index, user_id and user_info are required, and
 * reading fails with all missing ones listed together. is_current_user is the only defaultable
 * parameter. When it is absent, the entry is built through the cached synthetic defaults
 * constructor instead of the direct one.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.common.dto.LeaderboardEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

class KotshiChallengeLeaderboardEntryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeLeaderboardEntry>("KotshiJsonAdapter(ChallengeLeaderboardEntry)") {
    init {
        StringDecoder.decode(1214441295321716604L)
    }

    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterFor(moshi, String::class.java, "userId", "adapter(...)")

    /**
     * Uses the boxed Int type, so the rank adapter can return null for a JSON null.
     */
    private val rankAdapter: JsonAdapter<Int> = MoshiAdapters.adapterFor(moshi, Int::class.javaObjectType, "rank", "adapter(...)")

    private val detailsAdapter: JsonAdapter<LeaderboardEntry.Details> = MoshiAdapters.adapterFor(moshi, LeaderboardEntry.Details::class.java, "details", "adapter(...)")

    /**
     * The Kotlin property details is stored under the JSON key user_info. Indices 0 to 6 in
     * fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "user_id", "rank", "user_info", "progress_value", "completion_percentage", "is_current_user")

    /**
     * Writes index and isCurrentUser directly, and delegates userId, rank and details to their
     * adapters. The key for details is user_info.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeLeaderboardEntry?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("index")
        writer.value(value.index)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.name("user_info")
        detailsAdapter.toJson(writer, value.details)
        writer.name("progress_value")
        writer.value(value.progressValue)
        writer.name("completion_percentage")
        writer.value(value.completionPercentage)
        writer.name("is_current_user")
        writer.value(value.isCurrentUser)
        writer.endObject()
    }

    /**
     * Cached after the first reflective lookup. Volatile makes a value stored by one thread
     * visible to the others.
     */
    @Volatile
    private var defaultConstructor: Constructor<ChallengeLeaderboardEntry>? = null

    override fun fromJson(reader: JsonReader): ChallengeLeaderboardEntry? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // A primitive cannot be null, so this starts at 0 and indexSet tracks whether a real value
        // was read.
        var index: kotlin.Int = 0
        var userId: String? = null
        var rank: kotlin.Int? = null
        var details: LeaderboardEntry.Details? = null
        var progressValue: kotlin.Double? = null
        var completionPercentage: kotlin.Double? = null
        var isCurrentUser: kotlin.Boolean? = null
        // A cleared bit marks a defaulted parameter whose value was read from JSON.
        var mask0 = -1
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        // It becomes true only when a non-null number is read. A JSON null for index leaves it
        // false, so the entry fails as if the key were missing.
        var indexSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        // nextInt throws if the JSON number is not an integer or does not fit in
                        // an Int.
                        index = reader.nextInt()
                        indexSet = true
                    }
                }
                1 -> {
                    userId = userIdAdapter.fromJson(reader)
                }
                2 -> {
                    rank = rankAdapter.fromJson(reader)
                }
                3 -> {
                    details = detailsAdapter.fromJson(reader)
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        progressValue = reader.nextDouble()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        completionPercentage = reader.nextDouble()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        isCurrentUser = reader.nextBoolean()
                    }
                    // The bit is cleared even for a JSON null, so "is_current_user": null passes
                    // null explicitly instead of the default.
                    mask0 = (mask0 and 0x40.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // index is checked through the flag, not by value, because 0 is also a valid index.
        if (!indexSet) {
            missingProperty = missingProperty.appendNullableError("index", "index")
        }
        if (userId == null) {
            missingProperty = missingProperty.appendNullableError("userId", "user_id")
        }
        if (details == null) {
            missingProperty = missingProperty.appendNullableError("details", "user_info")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // -65 is -1 with bit 0x40 cleared (-1 - 64), meaning is_current_user was present. Only
        // then can the direct constructor be used.
        if (mask0 == -65) {
            return ChallengeLeaderboardEntry(index, userId!!, rank, details!!, progressValue, completionPercentage, isCurrentUser)
        }
        // The Int and DefaultConstructorMarker types at the end match Kotlin's synthetic
        // constructor for a class with default parameter values.
        val localConstructor: Constructor<ChallengeLeaderboardEntry> = this.defaultConstructor ?: ChallengeLeaderboardEntry::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                LeaderboardEntry.Details::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .also { this.defaultConstructor = it }
        // With mask0 still -1, the set bit 0x40 makes isCurrentUser take its declared default,
        // whatever null value is passed in that position.
        return localConstructor.newInstance(
                index,
                userId,
                rank,
                details,
                progressValue,
                completionPercentage,
                isCurrentUser,
                mask0,
                null
                )
    }
}
