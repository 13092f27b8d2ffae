/*
 * Converts PolarisFiltersResponse to and from a JSON object with a single "data" key holding a
 * list of PolarisFilter, and passes the list to an adapter obtained from Moshi. Reading skips
 * unknown keys and throws JsonDataException when "data" is missing or null.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types

class KotshiPolarisFiltersResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisFiltersResponse>("KotshiJsonAdapter(PolarisFiltersResponse)") {

    /**
     * Built once in the constructor and used in both directions, so list elements follow whatever
     * adapter Moshi provides for PolarisFilter.
     */
    private val dataAdapter: JsonAdapter<List<PolarisFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java, PolarisFilter::class.java), emptySet(), "data")
    /**
     * selectName returns an index into this list, so 0 means "data" and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    override fun toJson(writer: JsonWriter, value: PolarisFiltersResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PolarisFiltersResponse? {
        // A JSON null yields a null response rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var data_: List<PolarisFilter>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" repeats, the last value wins, and an explicit null leaves data_ null.
                0 -> data_ = dataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        var stringBuilder: StringBuilder? = null
        // A missing key and an explicit null are treated alike.
        if (data_ == null) {
            stringBuilder = KotshiUtils.appendNullableError(null, "data")
        }
        if (stringBuilder != null) {
            stringBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(stringBuilder.toString())
        }

        // The check above ensures data_ is non-null, so the !! cannot throw here.
        return PolarisFiltersResponse(
                data = data_!!
        )
    }

}
