/*
 * Converts BulkZalvoFenBikeDto to and from a JSON object whose only required key, "data", holds a
 * list of BikeStatsReading entries. The list itself is read and written by dataAdapter, which the
 * constructor obtains from the supplied Moshi through MoshiAdapters after calling
 * StringDecoder.initialize. This class only handles the surrounding object, unknown keys and the
 * missing-field check.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBulkZalvoFenBikeDtoJsonAdapter(moshi: com.squareup.moshi.Moshi) : NamedJsonAdapter<BulkZalvoFenBikeDto>("KotshiJsonAdapter(" + "BulkZalvoFenBikeDto" + ")")  {

    private val dataAdapter: com.squareup.moshi.JsonAdapter<List<BikeStatsReading?>>

    /**
     * The selection options used to read the JSON keys
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    init {
        StringDecoder.initialize(-8762041765153904933L)
        // The parameterized List<BikeStatsReading> type selects the list adapter. The unchecked
        // cast gives it the nullable-element type of the declared field.
        this.dataAdapter = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, BikeStatsReading::class.java), "data", "adapter(...)") as com.squareup.moshi.JsonAdapter<List<BikeStatsReading?>>
    }

    override fun fromJson(reader: JsonReader): BulkZalvoFenBikeDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.raltabex.dto.BulkZalvoFenBikeDto>()
        }

        reader.beginObject()
        var __error: StringBuilder? = null
        var arg_data: List<BikeStatsReading?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0           -> {
                    // The value goes straight to dataAdapter with no null check here. Whatever it
                    // returns is stored, and a null result is later reported as the missing "data"
                    // field.
                    arg_data = dataAdapter.fromJson(reader)
                }
                -1          -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (null == arg_data) {
            __error = MissingFieldHelper.appendMissingField(__error, "data", "data")
        }
        if (__error != null) {
            throw JsonDataException(__error.append(" (at path ")
                .append(reader.path)
                .append(')')
                .toString())
        }
        return BulkZalvoFenBikeDto(arg_data!!)
    }

    override fun toJson(writer: JsonWriter, value: BulkZalvoFenBikeDto?)  {
        if (value == null) {
            writer.nullValue()
        } else {
            // The name must be written before delegating, so that dataAdapter's output becomes the
            // value of "data".
            writer.beginObject()
                .name("data")
            dataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

}
