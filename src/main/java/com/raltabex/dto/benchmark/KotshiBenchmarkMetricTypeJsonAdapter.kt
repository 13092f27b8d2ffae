/*
 * Maps the four BenchmarkMetricType constants to and from JSON strings equal to their names, and
 * passes JSON null through as Kotlin null both ways.
 */
package com.raltabex.dto.benchmark

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/*
* JsonAdapter for BenchmarkMetricType
*/
class KotshiBenchmarkMetricTypeJsonAdapter : NamedJsonAdapter<BenchmarkMetricType>("KotshiJsonAdapter(BenchmarkMetricType)") {
    init {
        StringDecoder.decode(-3168945242817854979L)
    }

    /**
     * Order matters: selectString returns these positions, and fromJson maps 0 to TOTAL_TIME
     * through 3 to AVG_STROKE_RATE.
     */
    private val options = JsonReader.Options.of(
      "TOTAL_TIME", "AVG_PACE", "AVG_SPEED", "AVG_STROKE_RATE"
    )

    override fun toJson(writer: JsonWriter, value: BenchmarkMetricType?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Writes a bare string, not an object, so the output matches what selectString reads back.
        when (value) {
            BenchmarkMetricType.TOTAL_TIME -> writer.value("TOTAL_TIME")
            BenchmarkMetricType.AVG_PACE -> writer.value("AVG_PACE")
            BenchmarkMetricType.AVG_SPEED -> writer.value("AVG_SPEED")
            BenchmarkMetricType.AVG_STROKE_RATE -> writer.value("AVG_STROKE_RATE")
        }
    }

    override fun fromJson(reader: JsonReader): BenchmarkMetricType? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<BenchmarkMetricType>()
        // selectString returns -1 for any unlisted string, for example "avg_pace", since matching
        // is case-sensitive; the else branch then reads that string to put it in the error
        // message.
        return when (reader.selectString(options)) {
            0 -> BenchmarkMetricType.TOTAL_TIME
            1 -> BenchmarkMetricType.AVG_PACE
            2 -> BenchmarkMetricType.AVG_SPEED
            3 -> BenchmarkMetricType.AVG_STROKE_RATE
            else -> throw JsonDataException("Expected one of [TOTAL_TIME, AVG_PACE, AVG_SPEED, AVG_STROKE_RATE] but was ${reader.nextString()} at path ${reader.getPath()}")
        }
    }
}
