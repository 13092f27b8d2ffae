/*
 * Maps a TeamDiscoverySection to and from a JSON object with the keys title, banner_image_url and
 * cards. fromJson reads the two strings directly and hands the cards array to a Moshi list adapter
 * for TeamSearchResult. It requires all three values before it builds the section. toJson writes
 * the three keys in a fixed order.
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

internal class KotshiTeamDiscoverySectionJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<TeamDiscoverySection>("KotshiJsonAdapter(TeamDiscoverySection)") {

    init {
        StringDecoder.prepare(-2586845543414818632L)
    }

    private val cardsAdapter: JsonAdapter<List<TeamSearchResult>> = moshi.adapter<List<TeamSearchResult>>(Types.newParameterizedType(List::class.java, TeamSearchResult::class.java), emptySet(),
            "cards")

    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson; reordering the keys here
     * would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("title", "banner_image_url", "cards")

    override fun fromJson(reader: JsonReader): TeamDiscoverySection? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamDiscoverySection>()
        }

        var __title: String? = null
        var __bannerImageUrl: String? = null
        var __cards: List<TeamSearchResult>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed but leaves __title unset, so an explicit null is
                // reported the same way as a missing key.
                0 ->
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __title = reader.nextString()
                    }

                1 ->
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        __bannerImageUrl = reader.nextString()
                    }

                // cardsAdapter reads the whole array, including each TeamSearchResult inside it.
                2 ->
                    __cards = cardsAdapter.fromJson(reader)

                -1 -> {
                    // Names outside options are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing entries collect in one builder, so {"cards": []} yields a single exception
        // listing both title and bannerImageUrl, followed by the reader path.
        var __missing: StringBuilder? = null
        if (__title == null) {
            __missing = __missing.appendNullableError("title", "title")
        }
        if (__bannerImageUrl == null) {
            __missing = __missing.appendNullableError("bannerImageUrl", "banner_image_url")
        }
        if (__cards == null) {
            __missing = __missing.appendNullableError("cards", "cards")
        }
        if (__missing != null) {
            throw JsonDataException(__missing.append(" (at path ").append(reader.path).append(')').toString())
        }
        // These assertions cannot fail, because any null was already turned into an exception
        // above.
        val _result = TeamDiscoverySection(
                title = __title!!,
                bannerImageUrl = __bannerImageUrl!!,
                cards = __cards!!)
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamDiscoverySection?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title")
        writer.value(value.title)
        writer.name("banner_image_url")
        writer.value(value.bannerImageUrl)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)

        writer.endObject()
    }
}
