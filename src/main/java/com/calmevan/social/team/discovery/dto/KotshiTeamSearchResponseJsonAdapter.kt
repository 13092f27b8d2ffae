/*
 * Converts TeamSearchResponse to and from JSON as an object with one required "cards" array. A
 * Moshi list adapter for TeamSearchResult decodes and encodes each element. Unknown keys are
 * skipped on read. A missing or null cards list raises JsonDataException with the reader path.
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

internal class KotshiTeamSearchResponseJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<TeamSearchResponse>("KotshiJsonAdapter(TeamSearchResponse)") {

    init {
        StringDecoder.prepare(2356272423934423593L)
    }

    private val cardsAdapter: JsonAdapter<List<TeamSearchResult>> = moshi.adapter<List<TeamSearchResult>>(Types.newParameterizedType(List::class.java, TeamSearchResult::class.java), emptySet(),
            "cards")

    /**
     * Unlike the discovery response, the JSON key here matches the property name.
     */
    private val options = JsonReader.Options.of("cards")

    override fun fromJson(reader: JsonReader): TeamSearchResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamSearchResponse>()
        }

        var __cards: List<TeamSearchResult>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "cards" and -1 for any other key, whose value is then
            // skipped.
            when (reader.selectName(options)) {
                0 ->
                    __cards = cardsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var __missing: StringBuilder? = null
        // For input {"other": 1} the other key is skipped and __cards stays null, so decoding
        // fails rather than returning an empty list.
        if (__cards == null) {
            __missing = __missing.appendNullableError("cards", "cards")
        }
        if (__missing != null) {
            throw JsonDataException(__missing.append(" (at path ").append(reader.path).append(')').toString())
        }
        val _result = TeamSearchResponse(
                cards = __cards!!)
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamSearchResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("cards")
        // Writes whatever list the value holds, so an empty list round-trips as [].
        cardsAdapter.toJson(writer, value.cards)

        writer.endObject()
    }
}
