/*
 * Serialises BulkZalvoFenMazuDto as a JSON object whose required "data" key holds a list of
 * MazuStatsReading from the dexdto stats package. The constructor calls StringDecoder.initialize
 * and then obtains dataAdapter for that list type from the supplied Moshi through MoshiAdapters.
 * fromJson and toJson wrap that adapter with object handling, skipping of unknown keys and a
 * missing-field error.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBulkZalvoFenMazuDtoJsonAdapter(moshi: com.squareup.moshi.Moshi) : NamedJsonAdapter<BulkZalvoFenMazuDto>("KotshiJsonAdapter(" + "BulkZalvoFenMazuDto" + ")")  {

    private val dataAdapter: com.squareup.moshi.JsonAdapter<List<MazuStatsReading?>>

    /**
     * The selection options used to read the JSON keys
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    init {
        StringDecoder.initialize(1082503489576047344L)
        // The type passed in names the list and its element class for the adapter lookup. The cast
        // sets nullable elements to match the field declared above.
        this.dataAdapter = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, MazuStatsReading::class.java), "data", "adapter(...)") as com.squareup.moshi.JsonAdapter<List<MazuStatsReading?>>
    }

    override fun fromJson(reader: JsonReader): BulkZalvoFenMazuDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.raltabex.dto.BulkZalvoFenMazuDto>()
        }

        reader.beginObject()
        var __error: StringBuilder? = null
        var arg_data: List<MazuStatsReading?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0           -> {
                    // No null handling happens before delegation. A null from dataAdapter stays in
                    // arg_data and is reported as missing "data" after the loop.
                    arg_data = dataAdapter.fromJson(reader)
                }
                -1          -> {
                    // Unknown keys are not consumed by selectName, hence skipName and then
                    // skipValue.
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
        return BulkZalvoFenMazuDto(arg_data!!)
    }

    override fun toJson(writer: JsonWriter, value: BulkZalvoFenMazuDto?)  {
        if (value == null) {
            writer.nullValue()
        } else {
            // The key name is emitted before the delegated call, so the list written by
            // dataAdapter sits under "data".
            writer.beginObject()
                .name("data")
            dataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

}
