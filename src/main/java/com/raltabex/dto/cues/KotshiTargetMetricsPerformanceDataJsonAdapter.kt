/*
 * Converts TargetMetricsPerformanceData to and from a JSON object with the keys "target_metrics"
 * and "time_in_metric". Each list is handed to a Moshi adapter that init builds once and that both
 * directions reuse. fromJson accepts the keys in any order and skips unknown names. It requires
 * both lists, and otherwise throws JsonDataException naming what is missing and the reader path.
 * toJson writes both keys in a fixed order, or JSON null for a null value.
 */
package com.raltabex.dto.cues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiTargetMetricsPerformanceDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TargetMetricsPerformanceData>("KotshiJsonAdapter(TargetMetricsPerformanceData)") {
    private val targetMetricsAdapter: JsonAdapter<List<TargetMetricsResponse>>
    private val timeInMetricAdapter: JsonAdapter<List<TimeInMetric>>
    /**
     * selectName returns a key's position in this list, so the 0 and 1 branches in fromJson depend
     * on this order.
     */
    private val options: Options = Options.of("target_metrics", "time_in_metric")
    override fun fromJson(reader: JsonReader): TargetMetricsPerformanceData? {
        if (reader.peek() === Token.NULL) {
            // A JSON null yields a null result instead of an error.
            return reader.nextNull()
        }
        reader.beginObject()
        var targetMetrics: List<TargetMetricsResponse>? = null
        var timeInMetric: List<TimeInMetric>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    targetMetrics = targetMetricsAdapter.fromJson(reader)
                }
                1 -> {
                    timeInMetric = timeInMetricAdapter.fromJson(reader)
                }
                -1 -> {
                    // A -1 from selectName means an unknown key, so both the name and its value
                    // are consumed to keep the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TargetMetricsPerformanceData = if (targetMetrics != null && timeInMetric != null) {
            TargetMetricsPerformanceData(targetMetrics, timeInMetric)

        } else {
            // Each absent field is appended in turn, so an object with neither key reports both
            // names in one exception.
            var missingPropertiesException: StringBuilder? = null
            if (targetMetrics == null) {
                missingPropertiesException = missingPropertiesException.appendNullableError("targetMetrics", "target_metrics")
            }
            if (timeInMetric == null) {
                missingPropertiesException = missingPropertiesException.appendNullableError("timeInMetric", "time_in_metric")
            }
            throw JsonDataException(missingPropertiesException.toString() + " (at path " + reader.path + ")")

        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: TargetMetricsPerformanceData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("target_metrics")
        targetMetricsAdapter.toJson(writer, value.targetMetrics)
        writer.name("time_in_metric")
        timeInMetricAdapter.toJson(writer, value.timeInMetric)
        writer.endObject()

    }

    init {
        // Empty setOf() means the lookup uses no qualifier annotations.
        this.targetMetricsAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TargetMetricsResponse::class.java
            ), setOf(), "targetMetrics"
        )
        this.timeInMetricAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TimeInMetric::class.java
            ), setOf(), "timeInMetric"
        )
    }
}
