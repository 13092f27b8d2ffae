/*
 * Converts TimeByDisciplineChartResponse to and from a JSON object with keys "cursor", "data",
 * "frequency" and "trends". All four values are decoded by delegate adapters taken from moshi at
 * construction, two of them for List types built with Types.newParameterizedType. fromJson reads
 * the object in one pass and treats cursor, data and frequency as required and trends as optional.
 * It throws JsonDataException naming any required field that stayed null. toJson always passes all
 * four keys to the writer and leaves null handling for trends to the list adapter and the writer.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.calmevan.charting.common.dto.ChartFrequency
import com.calmevan.charting.common.dto.Cursor
import com.calmevan.charting.common.dto.Trend
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTimeByDisciplineChartResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TimeByDisciplineChartResponse>("KotshiJsonAdapter(TimeByDisciplineChartResponse)") {
    companion object {
        init {
            StringDecoder.load(6775067599571061700L)
        }
    }

    init {
        StringDecoder.load(6775067599571061700L)
    }

    private val cursorAdapter: JsonAdapter<Cursor> = MoshiAdapters.adapterForClass(moshi, Cursor::class.java, "cursor", "adapter(...)")
    /**
     * The JSON key for this list is "data", not the property name. The element type passed to
     * newParameterizedType decides which element adapter Moshi uses.
     */
    private val timeByDisciplineDataAdapter: JsonAdapter<List<TimeByDisciplineData>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TimeByDisciplineData::class.java), "timeByDisciplineData", "adapter(...)")
    private val frequencyAdapter: JsonAdapter<ChartFrequency> = MoshiAdapters.adapterForClass(moshi, ChartFrequency::class.java, "frequency", "adapter(...)")
    private val trendsAdapter: JsonAdapter<List<Trend>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Trend::class.java), "trends", "adapter(...)")

    /**
     * This order fixes the selectName indices: cursor=0, data=1, frequency=2, trends=3.
     */
    private val options = JsonReader.Options.of("cursor", "data", "frequency", "trends")

    override fun fromJson(reader: JsonReader): TimeByDisciplineChartResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TimeByDisciplineChartResponse>()
        }

        reader.beginObject();
        var cursor_: Cursor? = null
        var timeByDisciplineData_: List<TimeByDisciplineData>? = null
        var frequency_: ChartFrequency? = null
        var trends_: List<Trend>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate key overwrites the earlier value, and a delegate that
                    // returns null leaves the field counted as missing.
                    cursor_ = cursorAdapter.fromJson(reader)
                }
                1 -> {
                    timeByDisciplineData_ = timeByDisciplineDataAdapter.fromJson(reader)
                }
                2 -> {
                    frequency_ = frequencyAdapter.fromJson(reader)
                }
                3 -> {
                    trends_ = trendsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperties: StringBuilder? = null
        // There is no check for trends, so an absent or null "trends" yields a response with
        // trends = null. For example, {"cursor": ..., "data": []} lacks only frequency, because an
        // empty data list counts as present.
        if (cursor_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "cursor", "cursor")
        }
        if (timeByDisciplineData_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "timeByDisciplineData", "data")
        }
        if (frequency_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "frequency", "frequency")
        }
        if (missingProperties != null) {
            throw JsonDataException(missingProperties.append(" (at path ")
                .append(reader.getPath()).append(')').toString())
        } else {
            // trends is passed through unchecked because the response accepts it as null.
            return TimeByDisciplineChartResponse(
                    cursor = cursor_ as Cursor,
                    timeByDisciplineData = timeByDisciplineData_ as List<TimeByDisciplineData>,
                    frequency = frequency_ as ChartFrequency,
                    trends = trends_ /* optional  */)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeByDisciplineChartResponse?) {
        if (value_ == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("cursor")
            cursorAdapter.toJson(writer, value_.cursor)
            writer.name("data")
            timeByDisciplineDataAdapter.toJson(writer, value_.timeByDisciplineData)
            writer.name("frequency")
            frequencyAdapter.toJson(writer, value_.frequency)
            writer.name("trends")
            // This runs even when trends is null, so the output in that case depends on the list
            // adapter and on the writer's serializeNulls setting.
            trendsAdapter.toJson(writer, value_.trends)
            writer.endObject()
        }
    }
}
