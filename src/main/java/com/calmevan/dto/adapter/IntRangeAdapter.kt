/*
 * Reads and writes an IntRange as a JSON object with inclusive integer keys "min" and "max".
 */
package com.calmevan.dto.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import kotlin.ranges.IntRange
import support.StringDecoder

class IntRangeAdapter {
    init {
        StringDecoder.initialize(3358530035642394870L)
    }

    @FromJson
    fun fromJson(json: Map<String, Int?>): IntRange {
        val min = json["min"] ?: throw JsonDataException("Missing 'min'")
        val max = json["max"] ?: throw JsonDataException("Missing 'max'")
        // There is no order check: {"min":5,"max":3} gives an empty range whose first is 5 and
        // last is 3, which toJson writes back unchanged.
        return IntRange(min, max)
    }

    @ToJson
    fun toJson(range: IntRange): Map<String, Int> = mapOf(
        "min" to range.first,
        "max" to range.last
    )
}
