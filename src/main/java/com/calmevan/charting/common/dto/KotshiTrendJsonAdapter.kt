/*
 * Reads and writes Trend as a JSON object with keys "type", "value" and "message", which map to
 * chartTrendType, trendValue and message. fromJson walks the object's names once, collects each
 * known value into a local and skips unknown names. It then checks the required fields and either
 * builds the Trend or throws JsonDataException listing what was absent. The nested ChartTrendType
 * goes through an adapter fetched from moshi at construction, so that Moshi must be able to supply
 * it before this adapter is created.
 */
package com.calmevan.charting.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTrendJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Trend>("KotshiJsonAdapter(Trend)") {
    companion object {
        init {
            StringDecoder.load(-2713271808868171912L)
        }
    }

    init {
        // Repeats the companion's call with the same argument on every construction, after the
        // class-level call has already run once.
        StringDecoder.load(-2713271808868171912L)
    }

    private val chartTrendTypeAdapter: JsonAdapter<ChartTrendType> = MoshiAdapters.adapterForClass(moshi, ChartTrendType::class.java, "chartTrendType", "adapter(...)")

    /**
     * selectName returns the index into this list, so the when branches below depend on this
     * order: type=0, value=1, message=2.
     */
    private val options = JsonReader.Options.of("type", "value", "message")

    override fun fromJson(reader: JsonReader): Trend? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Trend>()
        }

        reader.beginObject();
        var chartTrendType_: ChartTrendType? = null
        var trendValue_: Double = 0.0
        // A Double local cannot be null, so this flag, not 0.0, records whether "value" appeared;
        // a JSON null for "value" leaves the flag false.
        var trendValue_isSet: Boolean = false
        var message_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chartTrendType_ = chartTrendTypeAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        trendValue_ = reader.nextDouble()
                        trendValue_isSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message_ = reader.nextString()
                    }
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
        // Any null from the type adapter counts as absent. For example, {"value": null, "message":
        // "x"} reports both chartTrendType and trendValue as missing, while message may stay null.
        if (chartTrendType_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "chartTrendType", "type")
        }
        if (!trendValue_isSet) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "trendValue", "value")
        }
        if (missingProperties != null) {
            throw JsonDataException(missingProperties.append(" (at path ")
                .append(reader.getPath()).append(')').toString())
        } else {
            return Trend(
                    chartTrendType = chartTrendType_ as ChartTrendType,
                    trendValue = trendValue_,
                    message = message_)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Trend?) {
        if (value_ == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            chartTrendTypeAdapter.toJson(writer, value_.chartTrendType)
            writer.name("value")
            writer.value(value_.trendValue.toDouble())
            writer.name("message")
            writer.value(value_.message)
            writer.endObject()
        }
    }
}
