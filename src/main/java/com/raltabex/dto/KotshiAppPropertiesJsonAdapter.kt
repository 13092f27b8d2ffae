/*
 * Converts AppProperties to and from a JSON object with Moshi's streaming reader and writer.
 * Reading starts from a default-built AppProperties and seeds one temporary per field from it.
 * Each known key that is present and not null overwrites its temporary, and copy then assembles
 * the result. Writing emits all eight fields under the same snake_case keys, so output from toJson
 * reads back through fromJson.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAppPropertiesJsonAdapter : NamedJsonAdapter<AppProperties>("KotshiJsonAdapter(AppProperties)") {

    /**
     * A name's position in this list is the index selectName returns, from 0 for
     * next_live_ride_refresh_frequency to 7 for serial_number_pattern_regex; reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "next_live_ride_refresh_frequency",
            "stats_posting_frequency_ms",
            "enable_lxxresistance",
            "commercial_bike_logout_timeout_ms",
            "commercial_bike_inclass_logout_timeout_ms",
            "inactivity_timeout_ms",
            "retail_inactivity_timeout",
            "serial_number_pattern_regex")

    override fun fromJson(reader: JsonReader): AppProperties? {
        // A top-level JSON null gives null instead of an object; the && short-circuits, so the
        // return runs only when the next token is NULL.
        reader.peek() === NULL && return reader.nextNull<AppProperties>()

        // The no-argument constructor supplies the defaults, so any key missing from the input
        // keeps its default value.
        var _result: AppProperties = AppProperties()
        var _tempLiveRideRefreshFrequency = _result.liveRideRefreshFrequency
        var _tempMetricsPostFrequency = _result.metricsPostFrequency
        var _tempEnableLXXResistance = _result.enableLXXResistance
        var _tempCommercialBikeLogoutTimeout = _result.commercialBikeLogoutTimeout
        var _tempCommercialBikeInClassLogoutTimeout = _result.commercialBikeInClassLogoutTimeout
        var _tempInactivityTimeout = _result.inactivityTimeout
        var _tempRetailInactivityTimeout = _result.retailInactivityTimeout
        var _tempSerialNumberPatternRegex = _result.serialNumberPatternRegex

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next name against options and returns -1 when it is not one
            // of them.
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown keys are consumed, name and then value, so extra fields in the input
                    // are ignored instead of breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is consumed and leaves the default in place; for example
                    // {"next_live_ride_refresh_frequency": null} keeps the constructor value.
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong throws if the value cannot be read as a long, so a malformed
                        // number fails the whole parse.
                        _tempLiveRideRefreshFrequency = reader.nextLong()
                    }

                }

                1 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        _tempMetricsPostFrequency = reader.nextLong()
                    }

                }

                2 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        // This key is read as an integer, so a JSON true or false here throws
                        // rather than converting.
                        _tempEnableLXXResistance = reader.nextInt()
                    }

                }

                3 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        _tempCommercialBikeLogoutTimeout = reader.nextLong()
                    }

                }

                4 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        _tempCommercialBikeInClassLogoutTimeout = reader.nextLong()
                    }

                }

                5 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        _tempInactivityTimeout = reader.nextLong()
                    }

                }

                6 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        _tempRetailInactivityTimeout = reader.nextLong()
                    }

                }

                7 -> {
                    if(reader.peek() == NULL) {
                        reader.skipValue()
                    } else {
                        // The pattern is kept as a plain string; nothing here checks that it is a
                        // valid regular expression.
                        _tempSerialNumberPatternRegex = reader.nextString()
                    }

                }

            }
        }

        // endObject is reached only after hasNext reports no more names, which closes the object
        // that beginObject opened.
        reader.endObject()

        // copy builds a new instance from the temporaries, and only fields whose keys were read
        // differ from the defaults.
        _result = _result.copy(
                liveRideRefreshFrequency = _tempLiveRideRefreshFrequency,
                metricsPostFrequency = _tempMetricsPostFrequency,
                enableLXXResistance = _tempEnableLXXResistance,
                commercialBikeLogoutTimeout = _tempCommercialBikeLogoutTimeout,
                commercialBikeInClassLogoutTimeout = _tempCommercialBikeInClassLogoutTimeout,
                inactivityTimeout = _tempInactivityTimeout,
                retailInactivityTimeout = _tempRetailInactivityTimeout,
                serialNumberPatternRegex = _tempSerialNumberPatternRegex)

        return _result
    }

    override fun toJson(writer: JsonWriter, value: AppProperties?) {
        // A null AppProperties is written as a JSON null, which fromJson turns back into null.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        // Every field is written on each call, in the same order as options, with no check for
        // default values.
        writer.name("next_live_ride_refresh_frequency")
        writer.value(value.liveRideRefreshFrequency)

        writer.name("stats_posting_frequency_ms")
        writer.value(value.metricsPostFrequency)

        writer.name("enable_lxxresistance")
        writer.value(value.enableLXXResistance)

        writer.name("commercial_bike_logout_timeout_ms")
        writer.value(value.commercialBikeLogoutTimeout)

        writer.name("commercial_bike_inclass_logout_timeout_ms")
        writer.value(value.commercialBikeInClassLogoutTimeout)

        writer.name("inactivity_timeout_ms")
        writer.value(value.inactivityTimeout)

        writer.name("retail_inactivity_timeout")
        writer.value(value.retailInactivityTimeout)

        writer.name("serial_number_pattern_regex")
        writer.value(value.serialNumberPatternRegex)

        writer.endObject()
    }

}
