/*
 * Converts ChartFrequency to and from lowercase JSON strings such as "all_time". A JSON null reads
 * as null. Any other value is matched against options by index, and a value that matches nothing,
 * including a non-string token, is skipped and read as UNKNOWN. Writing emits the same strings, so
 * only unrecognised input changes on a round trip, coming back as "unknown".
 */
package com.calmevan.charting.common.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiChartFrequencyJsonAdapter : NamedJsonAdapter<ChartFrequency>("KotshiJsonAdapter(ChartFrequency)") {
    /**
     * The index order here must match the branches in fromJson, or values would decode to the
     * wrong constant.
     */
    private val options = JsonReader.Options.of(
            "daily",
            "monthly",
            "weekly",
            "yearly",
            "all_time",
            "unknown"
    )

    override fun fromJson(reader: JsonReader): ChartFrequency? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return when (reader.selectString(options)) {
            0 -> ChartFrequency.DAILY
            1 -> ChartFrequency.MONTHLY
            2 -> ChartFrequency.WEEKLY
            3 -> ChartFrequency.YEARLY
            4 -> ChartFrequency.ALL_TIME
            5 -> ChartFrequency.UNKNOWN
            else -> {
                reader.skipValue()
                ChartFrequency.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ChartFrequency?) {
        when (value) {
            null -> writer.nullValue()
            ChartFrequency.DAILY -> writer.value("daily")
            ChartFrequency.MONTHLY -> writer.value("monthly")
            ChartFrequency.WEEKLY -> writer.value("weekly")
            ChartFrequency.YEARLY -> writer.value("yearly")
            ChartFrequency.ALL_TIME -> writer.value("all_time")
            ChartFrequency.UNKNOWN -> writer.value("unknown")
        }
    }
}
