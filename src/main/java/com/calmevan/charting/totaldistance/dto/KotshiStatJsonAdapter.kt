/*
 * Reads and writes Stat objects as JSON objects with the keys end_date, start_date and
 * total_distance. fromJson walks the object once, storing each recognised field and skipping
 * unknown keys. It then reports every missing required field together in one JsonDataException
 * that ends with the reader path. toJson writes all three fields in a fixed order.
 */
package com.calmevan.charting.totaldistance.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import shared.StringDecryptor
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
class KotshiStatJsonAdapter(): NamedJsonAdapter<Stat>("KotshiJsonAdapter(Stat)") {

    init {
        StringDecryptor.load(3065460155788632929L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("end_date", "start_date", "total_distance")

    override fun fromJson(reader: JsonReader): Stat? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Stat>()
        }

        reader.beginObject()
        var builder: StringBuilder? = null
        var endDate: String? = null
        var startDate: String? = null
        var totalDistance = 0.0
        // A separate flag is needed because the primitive starts at 0.0, which cannot tell an
        // absent key from a real zero distance.
        var `totalDistance$set` = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped rather than stored, so it counts as missing
                    // and is reported below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        endDate = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        startDate = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalDistance = reader.nextDouble()
                        `totalDistance$set` = true
                    }
                }
                -1 -> {
                    // selectName returns -1 for keys outside options; both the name and its value
                    // must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors accumulate in one builder, so a payload lacking all three keys names endDate,
        // startDate and totalDistance in a single exception instead of stopping at the first.
        if (endDate == null) {
            builder = null.appendNullableError("endDate", "end_date")
        }
        if (startDate == null) {
            builder = builder.appendNullableError("startDate", "start_date")
        }
        if (!`totalDistance$set`) {
            builder = builder.appendNullableError("totalDistance", "total_distance")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // These !! assertions cannot fail, because any null field has already caused the throw
        // above.
        return Stat(endDate = endDate!!, startDate = startDate!!, totalDistance = totalDistance)
    }

    override fun toJson(writer: JsonWriter, value: Stat?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("end_date").value(value.endDate).name("start_date").value(value.startDate).name("total_distance").value(value.totalDistance).endObject()
    }

    companion object {
        init {
            StringDecryptor.load(3065460155788632929L)
        }
    }
}
