/*
 * Converts ChartTrendType to and from JSON strings such as "7_days" and "12_months". JSON null
 * gives null, a listed string gives its enum value by position, and anything else becomes UNKNOWN.
 * toJson writes back the matching string, or JSON null for a null value.
 */
package com.calmevan.charting.common.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiChartTrendTypeJsonAdapter : NamedJsonAdapter<ChartTrendType>("KotshiJsonAdapter(ChartTrendType)") {
    private val options = JsonReader.Options.of(
            "7_days",
            "30_days",
            "12_weeks",
            "12_months",
            "unknown"
    )

    override fun fromJson(reader: JsonReader): ChartTrendType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return when (reader.selectString(options)) {
            0 -> ChartTrendType.SEVEN_DAYS
            1 -> ChartTrendType.THIRTY_DAYS
            2 -> ChartTrendType.TWELVE_WEEKS
            3 -> ChartTrendType.TWELVE_MONTHS
            4 -> ChartTrendType.UNKNOWN
            else -> {
                // selectString consumes nothing when there is no match, so the value is skipped
                // here to keep the reader in step with the document.
                reader.skipValue()
                ChartTrendType.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ChartTrendType?) {
        when (value) {
            null -> writer.nullValue()
            ChartTrendType.SEVEN_DAYS -> writer.value("7_days")
            ChartTrendType.THIRTY_DAYS -> writer.value("30_days")
            ChartTrendType.TWELVE_WEEKS -> writer.value("12_weeks")
            ChartTrendType.TWELVE_MONTHS -> writer.value("12_months")
            ChartTrendType.UNKNOWN -> writer.value("unknown")
        }
    }
}
