/*
 * Maps the DayKey enum to the JSON strings "1" to "7" and "unknown", and reads and writes JSON
 * null as null. Reading does not fail on an unrecognised string; that value is read as UNKNOWN.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiDayKeyJsonAdapter : NamedJsonAdapter<DayKey>("KotshiJsonAdapter(DayKey)") {
    init {
        StringDecoder.prepare(-5135107380444996286L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5", "6", "7", "unknown")

    override fun toJson(writer: JsonWriter, value: DayKey?) {
        when (value) {
            null -> writer.nullValue()
            DayKey.ONE -> writer.value("1")
            DayKey.TWO -> writer.value("2")
            DayKey.THREE -> writer.value("3")
            DayKey.FOUR -> writer.value("4")
            DayKey.FIVE -> writer.value("5")
            DayKey.SIX -> writer.value("6")
            DayKey.SEVEN -> writer.value("7")
            DayKey.UNKNOWN -> writer.value("unknown")
        }
    }

    override fun fromJson(reader: JsonReader): DayKey? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<DayKey>() else when (reader.selectString(options)) {
        0 -> DayKey.ONE
        1 -> DayKey.TWO
        2 -> DayKey.THREE
        3 -> DayKey.FOUR
        4 -> DayKey.FIVE
        5 -> DayKey.SIX
        6 -> DayKey.SEVEN
        7 -> DayKey.UNKNOWN
        else -> {
            // selectString leaves an unmatched value unconsumed, so it is skipped here. Without
            // the skip, the next read would still face this same value.
            reader.skipValue()
            DayKey.UNKNOWN
        }
    }
}
