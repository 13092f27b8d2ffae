/*
 * Maps BikeSeatFitVideoResponse to a JSON object with three required string fields:
 * handlebar_height, seat_depth and seat_height. fromJson accepts the keys in any order through the
 * options index, treats explicit nulls as absent and ignores unknown keys. All missing fields are
 * gathered into one builder before a single JsonDataException is thrown. toJson writes the three
 * names in a fixed order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBikeSeatFitVideoResponseJsonAdapter : NamedJsonAdapter<BikeSeatFitVideoResponse>("KotshiJsonAdapter(" + "BikeSeatFitVideoResponse" + ")")  {

    init {
        StringDecoder.initialize(6445678281703305676L)
    }

    /**
     * The selection options used to read the JSON keys
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "handlebar_height",
        "seat_depth",
        "seat_height"
    )

    override fun fromJson(reader: JsonReader): BikeSeatFitVideoResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.raltabex.dto.BikeSeatFitVideoResponse>()
        }

        reader.beginObject()
        var __error: StringBuilder? = null
        var arg_handlebarHeight: String? = null
        var arg_seatDepth: String? = null
        var arg_seatHeight: String? = null

        while (reader.hasNext()) {
            // Branch indices follow the order of options: 0 is handlebar_height, 1 is seat_depth
            // and 2 is seat_height, so reordering one means reordering the other. A repeated
            // non-null key overwrites the earlier value.
            when (reader.selectName(options)) {
                0           -> {
                    // A JSON null leaves the variable null, so the field is reported as missing
                    // after the loop.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    arg_handlebarHeight = reader.nextString()
                }
                1           -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    arg_seatDepth = reader.nextString()
                }
                2           -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    arg_seatHeight = reader.nextString()
                }
                -1          -> {
                    // An unrecognised name is not consumed by selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check appends to the same builder rather than throwing at once. For example,
        // {"seat_depth":"3"} yields one error naming both handlebarHeight and seatHeight, followed
        // by the path.
        if (null == arg_handlebarHeight) {
            __error = MissingFieldHelper.appendMissingField(__error, "handlebarHeight", "handlebar_height")
        }
        if (null == arg_seatDepth) {
            __error = MissingFieldHelper.appendMissingField(__error, "seatDepth", "seat_depth")
        }
        if (null == arg_seatHeight) {
            __error = MissingFieldHelper.appendMissingField(__error, "seatHeight", "seat_height")
        }
        if (__error != null) {
            throw JsonDataException(__error.append(" (at path ")
                .append(reader.path)
                .append(')')
                .toString())
        }
        return BikeSeatFitVideoResponse(arg_handlebarHeight!!, arg_seatDepth!!, arg_seatHeight!!)
    }

    override fun toJson(writer: JsonWriter, value: BikeSeatFitVideoResponse?)  {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
                .name("handlebar_height")
                    .value(value.handlebarHeight)
                .name("seat_depth")
                    .value(value.seatDepth)
                .name("seat_height")
                    .value(value.seatHeight)
                .endObject()
        }
    }

}
