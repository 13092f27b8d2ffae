/*
 * Converts LeaderboardPostPayload to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. fromJson matches each key by its index in a fixed options table,
 * keeps the values in locals, and tracks presence separately for non-null primitives and for
 * fields that have constructor defaults. It collects every missing required field into one error
 * before it builds the object. toJson writes all eleven keys in a fixed order and hands the string
 * list and LastPacket to adapters taken from Moshi at construction.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiLeaderboardPostPayloadJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LeaderboardPostPayload>("KotshiJsonAdapter(LeaderboardPostPayload)") {
    /**
     * selectName returns a position in this list, and the when branches 0 to 10 depend on that
     * order; reordering names without renumbering the branches would map keys to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("raltabex_id", "ride_id", "extra_workout_id", "workout_id", "rank", "page_size", "leaderboard_type", "filter", "include_heart_rate", "seconds_since_pedaling_start", "last_packet")
    /**
     * The filter value is read and written only through this adapter; if it yields null, the later
     * check reports filter as missing.
     */
    private val filterAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "filter")
    private val lastPacketAdapter: JsonAdapter<LastPacket?> = moshi.adapter(LastPacket::class.java, emptySet(), "lastPacket")

    override fun fromJson(reader: JsonReader): LeaderboardPostPayload? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var raltabexId: String? = null
        var rideId: String? = null
        var extraWorkoutId: String? = null
        var workoutId: String? = null
        var rank: Int? = null
        // pageSize is a non-null Int, so 0 is only a placeholder and the separate flag is what
        // records whether the key was read.
        var pageSize: Int = 0
        var pageSize_isPresent: Boolean = false
        var leaderboardType: String? = null
        var filter: List<String>? = null
        var includeHeartRate: Boolean = false
        var includeHeartRate_isPresent: Boolean = false
        // Unlike pageSize, this flag is set even when the JSON value is null, so an explicit null
        // replaces the constructor default, while an absent key keeps that default.
        var secondsSincePedalingStart: Long? = null
        var secondsSincePedalingStart_isPresent: Boolean = false
        var lastPacket: LastPacket? = null
        var lastPacket_isPresent: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed and leaves the local null; for required fields such as
                // raltabex_id, that null becomes a missing-field error after the loop.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    raltabexId = reader.nextString()
                }

                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rideId = reader.nextString()
                }

                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    extraWorkoutId = reader.nextString()
                }

                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    workoutId = reader.nextString()
                }

                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rank = reader.nextInt()
                }

                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    pageSize = reader.nextInt()
                    pageSize_isPresent = true
                }

                6 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    leaderboardType = reader.nextString()
                }

                // There is no null check here, so a JSON null is passed straight to filterAdapter.
                7 -> filter = filterAdapter.fromJson(reader)

                8 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    includeHeartRate = reader.nextBoolean()
                    includeHeartRate_isPresent = true
                }

                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        secondsSincePedalingStart = reader.nextLong()
                    }
                    secondsSincePedalingStart_isPresent = true
                }

                10 -> {
                    // As with seconds_since_pedaling_start, presence is recorded even when the
                    // adapter returns null.
                    lastPacket = lastPacketAdapter.fromJson(reader)
                    lastPacket_isPresent = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed so the reader is positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The builder stays null until the first missing field. For example, if raltabex_id and
        // page_size are both absent, both are appended and a single exception is thrown after the
        // loop.
        var errorBuilder: StringBuilder? = null
        if (raltabexId == null) {
            errorBuilder = errorBuilder.appendNullableError("raltabexId", "raltabex_id")
        }
        if (extraWorkoutId == null) {
            errorBuilder = errorBuilder.appendNullableError("extraWorkoutId", "extra_workout_id")
        }
        if (!pageSize_isPresent) {
            errorBuilder = errorBuilder.appendNullableError("pageSize", "page_size")
        }
        if (leaderboardType == null) {
            errorBuilder = errorBuilder.appendNullableError("leaderboardType", "leaderboard_type")
        }
        if (filter == null) {
            // Only one name is passed here, since the JSON key and the property name are both
            // filter.
            errorBuilder = errorBuilder.appendNullableError("filter")
        }
        if (!includeHeartRate_isPresent) {
            errorBuilder = errorBuilder.appendNullableError("includeHeartRate", "include_heart_rate")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The non-null assertions cannot fail because any of these being null would already have
        // thrown; rideId, workoutId and rank may stay null.
        val result = LeaderboardPostPayload(raltabexId = raltabexId!!, rideId = rideId, extraWorkoutId = extraWorkoutId!!, workoutId = workoutId, rank = rank, pageSize = pageSize, leaderboardType = leaderboardType!!, filter = filter!!, includeHeartRate = includeHeartRate)
        // Fields missing from the JSON keep the constructor defaults
        return result.copy(
            secondsSincePedalingStart = if (secondsSincePedalingStart_isPresent) secondsSincePedalingStart else result.secondsSincePedalingStart,
            lastPacket = if (lastPacket_isPresent) lastPacket else result.lastPacket
        )
    }

    /**
     * Null properties are passed to writer.value as nulls, so whether their keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LeaderboardPostPayload?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("raltabex_id")
        writer.value(value.raltabexId)
        writer.name("ride_id")
        writer.value(value.rideId)
        writer.name("extra_workout_id")
        writer.value(value.extraWorkoutId)
        writer.name("workout_id")
        writer.value(value.workoutId)
        writer.name("rank")
        writer.value(value.rank)
        writer.name("page_size")
        writer.value(value.pageSize)
        writer.name("leaderboard_type")
        writer.value(value.leaderboardType)
        writer.name("filter")
        filterAdapter.toJson(writer, value.filter)
        writer.name("include_heart_rate")
        writer.value(value.includeHeartRate)
        writer.name("seconds_since_pedaling_start")
        writer.value(value.secondsSincePedalingStart)
        writer.name("last_packet")
        // The LastPacket adapter writes the value, including null, in place of a direct writer
        // call.
        lastPacketAdapter.toJson(writer, value.lastPacket)
        writer.endObject()
    }
}
