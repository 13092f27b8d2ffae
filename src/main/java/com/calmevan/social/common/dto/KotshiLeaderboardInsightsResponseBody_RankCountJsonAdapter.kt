/*
 * Converts LeaderboardInsightsResponseBody.RankCount to and from a two-field JSON object with
 * integer keys rank and count. fromJson requires both keys with non-null integer values, ignores
 * unknown keys, and reports all missing ones in a single JsonDataException. toJson always writes
 * both keys.
 */
package com.calmevan.social.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLeaderboardInsightsResponseBody_RankCountJsonAdapter
constructor(): NamedJsonAdapter<LeaderboardInsightsResponseBody.RankCount>("KotshiJsonAdapter(LeaderboardInsightsResponseBody.RankCount)") {

    init {
        StringDecoder.decode(3726563170133873798L)
    }

    // The positions here, 0 for rank and 1 for count, are the values the when in fromJson switches
    // on.
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "count")

    override fun fromJson(reader: JsonReader): LeaderboardInsightsResponseBody.RankCount? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        // rank and count are primitives, so each has a Set flag beside it. A JSON value of 0
        // counts as present, while a missing key or a JSON null leaves the flag false.
        var rank: Int = 0
        var rankSet = false
        var count: Int = 0
        var countSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    // nextInt throws on a value that is not an exact Int, for example 2.5 or
                    // 3000000000, so such input fails here rather than being reported as missing.
                    rank = reader.nextInt()
                    rankSet = true
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    count = reader.nextInt()
                    countSet = true
                }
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
        // With both keys absent, the message names rank and then count, followed by the reader
        // path.
        if (!rankSet) {
            builder = null.appendNullableError("rank", "rank")
        }
        if (!countSet) {
            builder = builder.appendNullableError("count", "count")
        }
        // The builder is non-null only if at least one flag was unset, so valid input never
        // reaches the throw.
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        var result: LeaderboardInsightsResponseBody.RankCount? = LeaderboardInsightsResponseBody.RankCount(
            rank = rank,
            count = count
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardInsightsResponseBody.RankCount?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Both values are primitives, so neither key can be written as null.
        writer.beginObject()
        writer.name("rank")
        writer.value(value_.rank)
        writer.name("count")
        writer.value(value_.count)
        writer.endObject()
    }
}
