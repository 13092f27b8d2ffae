/*
 * Reads and writes State as a JSON string holding the constant's name. Writing maps each constant
 * to its name and null to a JSON null. Reading matches the next string against a fixed options
 * list whose positions line up with the numbered branches, so the options order and those indexes
 * must change together.
 */
package com.calmevan.subscriptions.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiStateJsonAdapter : NamedJsonAdapter<State>("KotshiJsonAdapter(State)") {

    init {
        StringDecoder.decode(-7354886703921852670L)
    }

    /**
     * The position in this list is the index selectString returns. For example, "GRACE_PERIOD" is
     * index 3 and maps to State.GRACE_PERIOD.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ACTIVE",
                "CANCELLATION_SCHEDULED",
                "DOWNGRADE_SCHEDULED",
                "GRACE_PERIOD",
                "INACTIVE",
                "CANCELLED",
        )

    override fun toJson(writer: JsonWriter, value: State?) {
        when (value) {
            null -> writer.nullValue()
            State.ACTIVE -> writer.value("ACTIVE")
            State.CANCELLATION_SCHEDULED -> writer.value("CANCELLATION_SCHEDULED")
            State.DOWNGRADE_SCHEDULED -> writer.value("DOWNGRADE_SCHEDULED")
            State.GRACE_PERIOD -> writer.value("GRACE_PERIOD")
            State.INACTIVE -> writer.value("INACTIVE")
            State.CANCELLED -> writer.value("CANCELLED")
        }
    }

    override fun fromJson(reader: JsonReader): State? {
        // A JSON null is consumed and returned as null before any string matching is tried.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // For a string outside the options, selectString returns -1 without consuming it, so the
        // else branch can still read it with nextString for the error message.
        return when (reader.selectString(options)) {
            0 -> State.ACTIVE
            1 -> State.CANCELLATION_SCHEDULED
            2 -> State.DOWNGRADE_SCHEDULED
            3 -> State.GRACE_PERIOD
            4 -> State.INACTIVE
            5 -> State.CANCELLED
            else -> throw JsonDataException(
                "Expected one of [ACTIVE, CANCELLATION_SCHEDULED, DOWNGRADE_SCHEDULED, GRACE_PERIOD, INACTIVE, CANCELLED] but was ${reader.nextString()} at path ${reader.path}"
            )
        }
    }
}
