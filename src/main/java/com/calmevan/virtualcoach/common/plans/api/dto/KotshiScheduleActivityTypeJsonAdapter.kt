/*
 * Converts ScheduleActivityType to and from the JSON strings inactive, active and unknown. Any
 * other string maps to UNKNOWN, so unlisted values do not fail parsing.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for ScheduleActivityType.
 */

@Suppress("DEPRECATION_ERROR")
class KotshiScheduleActivityTypeJsonAdapter : NamedJsonAdapter<ScheduleActivityType>("KotshiJsonAdapter(ScheduleActivityType)") {

    init {
        StringDecoder.load(-4385213260545661104L)
    }

    private val options = JsonReader.Options.of(
        "inactive",
        "active",
        "unknown"
    )

    override fun fromJson(reader: JsonReader): ScheduleActivityType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ScheduleActivityType>()
        }

        // selectString returns -1 for an unlisted string without consuming it, hence the
        // skipValue; for example "paused" becomes UNKNOWN.
        return when (reader.selectString(options)) {
            0 -> ScheduleActivityType.INACTIVE
            1 -> ScheduleActivityType.ACTIVE
            2 -> ScheduleActivityType.UNKNOWN
            else -> {
                reader.skipValue()
                ScheduleActivityType.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleActivityType?) {
        // The when covers null and every constant, and each constant writes the same string that
        // fromJson accepts for it.
        when (value) {
            null -> writer.nullValue()
            ScheduleActivityType.INACTIVE -> writer.value("inactive")
            ScheduleActivityType.ACTIVE -> writer.value("active")
            ScheduleActivityType.UNKNOWN -> writer.value("unknown")
        }
    }

    companion object {
        init {
            StringDecoder.load(-4385213260545661104L)
        }
    }
}
