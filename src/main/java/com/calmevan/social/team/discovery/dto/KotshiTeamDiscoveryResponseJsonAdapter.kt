/*
 * Converts TeamDiscoveryResponse to and from JSON with Moshi, where the sections property travels
 * under the JSON key "rows". fromJson reads the object field by field. It passes the list to a
 * Moshi adapter for TeamDiscoverySection and ignores other keys. It throws JsonDataException when
 * the list is absent. toJson writes the same single key back.
 */
package com.calmevan.social.team.discovery.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTeamDiscoveryResponseJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<TeamDiscoveryResponse>("KotshiJsonAdapter(TeamDiscoveryResponse)") {

    init {
        StringDecoder.prepare(5719569460996348267L)
    }

    /**
     * Built once per adapter from the moshi instance; the element type picks the adapter that
     * decodes each section.
     */
    private val sectionsAdapter: JsonAdapter<List<TeamDiscoverySection>> = moshi.adapter<List<TeamDiscoverySection>>(Types.newParameterizedType(List::class.java, TeamDiscoverySection::class.java),
            emptySet(), "sections")

    private val options = JsonReader.Options.of("rows")

    override fun fromJson(reader: JsonReader): TeamDiscoveryResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamDiscoveryResponse>()
        }

        var __sections: List<TeamDiscoverySection>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "rows"; -1 is any other name, whose name and value are both skipped so
            // unknown fields don't stop parsing.
            when (reader.selectName(options)) {
                0 ->
                    __sections = sectionsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var __missing: StringBuilder? = null
        // An absent rows key, or one decoded as null, leaves __sections null; the error names both
        // "sections" and "rows" and ends with the reader path.
        if (__sections == null) {
            __missing = __missing.appendNullableError("sections", "rows")
        }
        if (__missing != null) {
            throw JsonDataException(__missing.append(" (at path ").append(reader.path).append(')').toString())
        }
        val _result = TeamDiscoveryResponse(
                sections = __sections!!)
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamDiscoveryResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("rows")
        sectionsAdapter.toJson(writer, value.sections)

        writer.endObject()
    }
}
