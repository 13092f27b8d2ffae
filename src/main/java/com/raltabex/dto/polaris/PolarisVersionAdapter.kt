/*
 * Converts PolarisVersion to and from a JSON number by matching each entry's numeric value.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object PolarisVersionAdapter : JsonAdapter<PolarisVersion>() {

    override fun fromJson(reader: JsonReader): PolarisVersion? {
        val nextDouble = reader.nextDouble()

        // Exact double equality picks the entry, so a number matching none (e.g. 2.5 with no such
        // value) returns null.
        return PolarisVersion.entries.find { it.value == nextDouble }
    }

    override fun toJson(writer: JsonWriter, value: PolarisVersion?) {
        // A null version is written as JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value.value)
    }
}
