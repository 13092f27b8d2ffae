/*
 * Maps RecommendationType to and from JSON strings, reading a string into one of three constants
 * and writing each constant back as its string.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.InitHook

public class KotshiRecommendationTypeJsonAdapter : NamedJsonAdapter<RecommendationType>("KotshiJsonAdapter(RecommendationType)") {
    init {
        InitHook.onInit(-7253294120164016055L)
    }

    /**
     * The index order here is the order of the when branches in fromJson. "unknown" is lowercase
     * while the other two are uppercase, and toJson writes the same spellings.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("unknown",
            "RIDE", "JWO")

    override fun fromJson(reader: JsonReader):
            com.raltabex.dto.polaris.RecommendationType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // A JSON null returns null; only a non-null value reaches selectString.
        return when (reader.selectString(options)) {
            0 -> com.raltabex.dto.polaris.RecommendationType.UNKNOWN
            1 -> com.raltabex.dto.polaris.RecommendationType.RIDE
            2 -> com.raltabex.dto.polaris.RecommendationType.JWO
            else -> {
                // selectString does not consume a value it fails to match, so skipValue moves past
                // it. Any unrecognized value becomes UNKNOWN; for example, "OTHER" reads as
                // UNKNOWN and is written back as "unknown".
                reader.skipValue()
                com.raltabex.dto.polaris.RecommendationType.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter,
            value: com.raltabex.dto.polaris.RecommendationType?) {
        when (value) {
            com.raltabex.dto.polaris.RecommendationType.UNKNOWN -> writer.value("unknown")
            com.raltabex.dto.polaris.RecommendationType.RIDE -> writer.value("RIDE")
            com.raltabex.dto.polaris.RecommendationType.JWO -> writer.value("JWO")
            null -> writer.nullValue()
        }
    }
}
