/*
 * Builds Card objects from JSON, choosing the concrete card class from the type that the key
 * provider reads out of each object. createCards walks a JSONArray, turns each element back into
 * text and sends it through createCardFromString, which parses the text and hands the object to
 * createCard. An element that throws while being built is logged and dropped. An element of an
 * unhandled type yields null and is also dropped, so the list holds only built cards. Every card
 * gets the same provider, publisher, urlHandler and cardCtx.
 */
package app.core

import com.appboy.enums.CardKey
import com.appboy.enums.CardType
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ControlCard
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import o.PlaylistSong
import o.UNumbersKt.LogLevel.E
import o.UNumbersKt.brazelog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object CardFactory {

    @JvmStatic
    @Throws(JSONException::class)
    fun createCard(
        jsonObject: JSONObject,
        cardKeyProvider: CardKey.Provider,
        publisher: LogPublisher,
        urlHandler: PlaylistSong<*>,
        cardCtx: ContentCardContext
    ): Card? {
        // Any type not listed below, including CONTROL-like types added later, falls to else and
        // gives null rather than an error.
        return when (cardKeyProvider.getCardTypeFromJson(jsonObject)) {
            CardType.BANNER -> BannerImageCard(jsonObject, cardKeyProvider, publisher, urlHandler, cardCtx)
            CardType.CAPTIONED_IMAGE -> CaptionedImageCard(jsonObject, cardKeyProvider, publisher, urlHandler, cardCtx)
            CardType.SHORT_NEWS -> ShortNewsCard(jsonObject, cardKeyProvider, publisher, urlHandler, cardCtx)
            CardType.TEXT_ANNOUNCEMENT -> TextAnnouncementCard(jsonObject, cardKeyProvider, publisher, urlHandler, cardCtx)
            CardType.CONTROL -> ControlCard(jsonObject, cardKeyProvider, publisher, urlHandler, cardCtx)
            else -> null
        }
    }

    @Throws(JSONException::class)
    private fun createCardFromString(
        jsonCardString: String,
        cardKeyProvider: CardKey.Provider,
        publisher: LogPublisher,
        urlHandler: PlaylistSong<*>,
        cardCtx: ContentCardContext
    ): Card? {
        // Malformed text throws JSONException here, which createCards catches.
        val cardJson = JSONObject(jsonCardString)
        return createCard(cardJson, cardKeyProvider, publisher, urlHandler, cardCtx)
    }

    @JvmStatic
    fun createCards(
        cardArray: JSONArray,
        cardKeyProvider: CardKey.Provider,
        publisher: LogPublisher,
        urlHandler: PlaylistSong<*>,
        cardCtx: ContentCardContext
    ): List<Card> {
        // Indices where opt returns null are skipped before parsing is tried.
        return (0 until cardArray.length()).filter { cardArray.opt(it) != null }
            .mapNotNull { i ->
                val cardJson = cardArray.get(i)
                try {
                    // For example, an element holding the number 42 becomes the text "42", which
                    // is not a JSON object, so parsing throws and only that element is skipped.
                    createCardFromString(cardJson.toString(), cardKeyProvider, publisher, urlHandler, cardCtx)
                } catch (e: Exception) {
                    brazelog(E, e) { "Unable to create card from $cardJson in $cardArray" }
                    // Returning null lets mapNotNull drop the failed element while the rest of the
                    // array is still processed.
                    null
                }
            }
    }
}
