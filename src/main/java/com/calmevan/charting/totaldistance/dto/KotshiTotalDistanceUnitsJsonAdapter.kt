/*
 * Maps TotalDistanceUnits constants to and from the JSON strings miles, kilometers, meters and
 * unknown. Parsing returns null for a JSON null. A value outside that set becomes UNKNOWN instead
 * of being treated as an error. Writing emits the matching lowercase literal.
 */
package com.calmevan.charting.totaldistance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import shared.StringDecryptor
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
class KotshiTotalDistanceUnitsJsonAdapter(): NamedJsonAdapter<TotalDistanceUnits>("KotshiJsonAdapter(TotalDistanceUnits)") {

    init {
        StringDecryptor.load(759104565079301980L)
    }

    /**
     * The index order must match the when in fromJson: 0 is miles, 1 kilometers, 2 meters and 3
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("miles", "kilometers", "meters", "unknown")

    override fun fromJson(reader: JsonReader): TotalDistanceUnits? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TotalDistanceUnits>()
        }
        return when (reader.selectString(options)) {
            0 -> TotalDistanceUnits.MILES
            1 -> TotalDistanceUnits.KILOMETERS
            2 -> TotalDistanceUnits.METERS
            3 -> TotalDistanceUnits.UNKNOWN
            else -> {
                // This consumes the unmatched token, which selectString leaves in place, so the
                // enclosing object can keep reading.
                reader.skipValue()
                TotalDistanceUnits.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TotalDistanceUnits?) {
        when (value) {
            null -> writer.nullValue()
            TotalDistanceUnits.MILES -> writer.value("miles")
            TotalDistanceUnits.KILOMETERS -> writer.value("kilometers")
            TotalDistanceUnits.METERS -> writer.value("meters")
            TotalDistanceUnits.UNKNOWN -> writer.value("unknown")
        }
    }

    companion object {
        init {
            StringDecryptor.load(759104565079301980L)
        }
    }
}
