/*
 * Maps the DayCompletionStatus enum to a bare JSON string, TAKEN or NOT_TAKEN, rather than to an
 * object. Writing uses an exhaustive when over the two constants. Reading matches the string
 * against options and rejects any other value.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiDayCompletionStatusJsonAdapter : NamedJsonAdapter<DayCompletionStatus>("KotshiJsonAdapter(DayCompletionStatus)") {
    init {
        StringDecoder.prepare(1128719853726700223L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("TAKEN",
        "NOT_TAKEN")

    override fun toJson(writer: JsonWriter, value: DayCompletionStatus?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(when (value) {
            DayCompletionStatus.TAKEN -> "TAKEN"
            DayCompletionStatus.NOT_TAKEN -> "NOT_TAKEN"
        })
    }

    override fun fromJson(reader: JsonReader): DayCompletionStatus? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<DayCompletionStatus>()
        }
        // selectString does not consume a string it fails to match, so nextString in the else
        // branch can still read it for the message. For example, lowercase "taken" fails with
        // Expected one of [TAKEN, NOT_TAKEN] but was taken.
        return when (reader.selectString(options)) {
            0 -> DayCompletionStatus.TAKEN
            1 -> DayCompletionStatus.NOT_TAKEN
            else -> throw JsonDataException(("Expected one of [TAKEN, NOT_TAKEN] but was " + reader.nextString()) + " at path " + reader.getPath())
        }
    }

    companion object {
        init {
            StringDecoder.prepare(1128719853726700223L)
        }
    }
}
