/*
 * Maps MetricUnit to and from JSON strings. Six constants use their upper-case names, and NONE
 * uses lower-case "none". Reading is lenient: an unlisted value such as "FEET" is consumed and
 * read as NONE, while a JSON null gives null.
 */
package com.raltabex.dto.stats

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

class KotshiMetricUnitJsonAdapter : NamedJsonAdapter<MetricUnit>("KotshiJsonAdapter(MetricUnit)") {
    init {
        StringDecryptor.prepare(-2689736205887173154L)
    }

    /**
     * This order fixes the indices that selectString returns in fromJson, from "MILES" at 0 to
     * "none" at 6. Reorder both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MILES", "METERS", "KILOMETERS", "KILOJOULES", "JOULES", "MINUTES", "none")
    
    override fun toJson(writer: JsonWriter, value: MetricUnit?) {
        // The when is exhaustive over the enum, so a new constant needs a branch here and an entry
        // in options.
        when (value) {
            null -> {
                writer.nullValue()
            }
            MetricUnit.MILES -> {
                writer.value("MILES")
            }
            MetricUnit.METERS -> {
                writer.value("METERS")
            }
            MetricUnit.KILOMETERS -> {
                writer.value("KILOMETERS")
            }
            MetricUnit.KILOJOULES -> {
                writer.value("KILOJOULES")
            }
            MetricUnit.JOULES -> {
                writer.value("JOULES")
            }
            MetricUnit.MINUTES -> {
                writer.value("MINUTES")
            }
            MetricUnit.NONE -> {
                // Writing "none" matches option 6, so NONE round-trips.
                writer.value("none")
            }
        }
    }
    
    override fun fromJson(reader: JsonReader): MetricUnit? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        return when (reader.selectString(options)) {
            0 -> MetricUnit.MILES
            1 -> MetricUnit.METERS
            2 -> MetricUnit.KILOMETERS
            3 -> MetricUnit.KILOJOULES
            4 -> MetricUnit.JOULES
            5 -> MetricUnit.MINUTES
            6 -> MetricUnit.NONE
            else -> {
                // On no match, selectString returns -1 without consuming the token, so skipValue
                // is needed before falling back to NONE.
                reader.skipValue()
                MetricUnit.NONE
            }
        }
    }
}
