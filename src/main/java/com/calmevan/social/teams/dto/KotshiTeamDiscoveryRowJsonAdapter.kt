/*
 * Converts a discovery row object, made of a title, an optional rich-text subtitle, a card type
 * and a list of cards, to and from JSON. The card type and the list are delegated to Moshi
 * adapters, and the list adapter is built for List of TeamDiscoveryCard, so each card goes through
 * that element type's adapter. Parsing collects the fields and reports all missing required ones
 * together. When subtitle was absent it builds the row through the cached synthetic defaults
 * constructor, and otherwise through the plain constructor.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamDiscoveryRowJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamDiscoveryRow>("KotshiJsonAdapter(TeamDiscoveryRow)") {

    init {
        StringDecoder.prepare(609774985848275726L)
    }

    /**
     * Filled on the first parse without a subtitle key and reused afterwards.
     */
    @Volatile
    private var defaultConstructor: Constructor<TeamDiscoveryRow>? = null

    private val richTextAdapter: JsonAdapter<RichTextWithEmbeddedElementsInbound?> =
        MoshiAdapters.adapterForClass(moshi, RichTextWithEmbeddedElementsInbound::class.java, "subtitle", "adapter(...)")
    private val cardTypeAdapter: JsonAdapter<TeamDiscoveryCardType?> =
        MoshiAdapters.adapterForClass(moshi, TeamDiscoveryCardType::class.java, "cardType", "adapter(...)")
    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * TeamDiscoveryCard.
     */
    private val listTeamDiscoveryCardAdapter: JsonAdapter<List<TeamDiscoveryCard>?> =
        MoshiAdapters.adapterForType(
            moshi,
            Types.newParameterizedType(List::class.java, TeamDiscoveryCard::class.java),
            "cards",
            "adapter(...)"
        )

    /**
     * The indices 0 to 3 returned by selectName map to these keys in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "card_type", "cards")

    override fun fromJson(reader: JsonReader): TeamDiscoveryRow? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var title: String? = null
        var subtitle: RichTextWithEmbeddedElementsInbound? = null
        var cardType: TeamDiscoveryCardType? = null
        var cards: List<TeamDiscoveryCard>? = null
        var missingProperties: StringBuilder? = null
        // Constructor parameters left at their default value; -3 clears the bit of subtitle
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null title is skipped and is later reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else title =
                        reader.nextString()
                }
                1 -> {
                    subtitle = richTextAdapter.fromJson(reader)
                    // Seeing the key, even with a null value, makes subtitle explicit, so a JSON
                    // null overrides whatever default the class declares.
                    mask = -3
                }
                2 -> {
                    cardType = cardTypeAdapter.fromJson(reader)
                }
                3 -> {
                    cards = listTeamDiscoveryCardAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Title, card type and cards are required. Cards stays null when the key is absent or when
        // the list adapter yields null.
        if (title == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "title", "title")
        }
        if (cardType == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "cardType", "card_type")
        }
        if (cards == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "cards", "cards")
        }
        if (missingProperties != null) {
            throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        }
        // With subtitle present, all four values are known, so the constructor is called directly.
        if (mask == -3) {
            return TeamDiscoveryRow(title!!, subtitle, cardType!!, cards!!)
        }
        // Kotlin's synthetic constructor fills in the defaults selected by the mask
        val localConstructor = defaultConstructor ?: TeamDiscoveryRow::class.java.getDeclaredConstructor(
            String::class.java,
            RichTextWithEmbeddedElementsInbound::class.java,
            TeamDiscoveryCardType::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // The trailing null fills the marker parameter that the synthetic constructor requires.
        return localConstructor.newInstance(title, subtitle, cardType, cards, mask, null)
    }

    /**
     * Writes all four keys. A null subtitle is passed to the rich-text adapter, which decides how
     * it is written.
     */
    override fun toJson(writer: JsonWriter, value: TeamDiscoveryRow?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title").value(value.title)
        writer.name("subtitle")
        richTextAdapter.toJson(writer, value.subtitle)
        writer.name("card_type")
        cardTypeAdapter.toJson(writer, value.cardType)
        writer.name("cards")
        listTeamDiscoveryCardAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.prepare(609774985848275726L)
        }
    }
}
