/*
 * Maps TotalDistanceFrequency constants to and from lowercase JSON strings. fromJson returns null
 * for a JSON null and otherwise looks the string up in a fixed options table, returning the
 * constant at that index. Any other string becomes UNKNOWN. toJson writes the matching lowercase
 * literal, or a JSON null.
 */
package com.calmevan.charting.totaldistance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import shared.StringDecryptor
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
class KotshiTotalDistanceFrequencyJsonAdapter(): NamedJsonAdapter<TotalDistanceFrequency>("KotshiJsonAdapter(TotalDistanceFrequency)") {

    init {
        StringDecryptor.load(-2575287635406848572L)
    }

    /**
     * The list is not in order of period length; indexes 0 to 4 are tied to the when branches, so
     * "weekly" is index 2 and yields WEEKLY.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("daily", "monthly", "weekly", "yearly", "unknown")

    override fun fromJson(reader: JsonReader): TotalDistanceFrequency? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TotalDistanceFrequency>()
        }
        return when (reader.selectString(options)) {
            0 -> TotalDistanceFrequency.DAILY
            1 -> TotalDistanceFrequency.MONTHLY
            2 -> TotalDistanceFrequency.WEEKLY
            3 -> TotalDistanceFrequency.YEARLY
            4 -> TotalDistanceFrequency.UNKNOWN
            else -> {
                // The unmatched token is skipped so the reader moves past it; for example "hourly"
                // becomes UNKNOWN.
                reader.skipValue()
                TotalDistanceFrequency.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TotalDistanceFrequency?) {
        when (value) {
            null -> writer.nullValue()
            TotalDistanceFrequency.DAILY -> writer.value("daily")
            TotalDistanceFrequency.MONTHLY -> writer.value("monthly")
            TotalDistanceFrequency.WEEKLY -> writer.value("weekly")
            TotalDistanceFrequency.YEARLY -> writer.value("yearly")
            TotalDistanceFrequency.UNKNOWN -> writer.value("unknown")
        }
    }

    companion object {
        init {
            StringDecryptor.load(-2575287635406848572L)
        }
    }
}
