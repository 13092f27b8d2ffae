/*
 * Turns one JSON object into a module item. It reads the whole object as a tree, decodes
 * "view_type" into the enum and "data" into a PolymorphicDto, then picks one of three item classes
 * by view type and fills in their extra fields with the private readers below. A failed "data"
 * decode or an unmatched view type yields null rather than an exception.
 */
package com.raltabex.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.TextNode
import com.raltabex.dto.homescreen.BaseModuleItem
import com.raltabex.dto.homescreen.Interaction
import com.raltabex.dto.homescreen.ModuleItem
import com.raltabex.dto.homescreen.ModuleItemViewType
import com.raltabex.dto.homescreen.ModuleItemViewType.*
import com.raltabex.dto.homescreen.ModuleItemWithText
import com.raltabex.dto.homescreen.ModuleItemWithTextAndIcon
import com.raltabex.dto.homescreen.PolymorphicDto

class ModuleItemDeserializer : JsonDeserializer<BaseModuleItem>() {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): BaseModuleItem? {
        // Reading the full tree first lets every field be looked up by name, in any order, from
        // the same node.
        val node: JsonNode = jp.codec.readTree(jp)
        val viewType: ModuleItemViewType = jp.codec.treeToValue(node.get("view_type"), ModuleItemViewType::class.java)
        val dataElement = node.get("data")
        // Only a JsonProcessingException from "data" is caught; the whole item is then skipped as
        // null instead of failing the surrounding parse.
        val data = try {
            jp.codec.treeToValue(dataElement, PolymorphicDto::class.java)
        } catch (e: JsonProcessingException) {
            return null
        }

        // Plain types get id, action, viewType and data only; the text group adds text, text_en
        // and destination_url; CLASS_WITH_CONTEXT adds icon_url instead of a destination.
        return when (viewType) {
            CHALLENGE,
            GREETING,
            IMAGE,
            LIVE_CLASS,
            CLASS_THUMBNAIL_WITH_TAG,
            TAG,
            PROMOTION_SMALL,
            PROMOTION_MEDIUM,
            PROMOTION_LARGE,
            JOINED_TRAINING_PROGRAM,
            POPULAR_SESSION,
            CHIP -> ModuleItem(
                id = node.readId(),
                action = node.readInteraction(jp.codec),
                viewType = viewType,
                data = data!!
            )

            IMAGE_WITH_BANNER,
            INSTRUCTOR,
            CLASS_THUMBNAIL_WITH_FRIENDS,
            IMAGE_WITH_TEXT -> ModuleItemWithText(
                id = node.readId(),
                action = node.readInteraction(jp.codec),
                viewType = viewType,
                data = data!!,
                text = node.readText(),
                textEn = node.readTextEn(),
                destinationUrl = node.readDestinationUrl()
            )

            CLASS_WITH_CONTEXT -> ModuleItemWithTextAndIcon(
                id = node.readId(),
                action = node.readInteraction(jp.codec),
                viewType = viewType,
                data = data!!,
                text = node.readText(),
                textEn = node.readTextEn(),
                iconUrl = node.readIconUrl()
            )

            CLASS_WITHOUT_CONTEXT -> ModuleItem(
                id = node.readId(),
                action = node.readInteraction(jp.codec),
                viewType = viewType,
                data = data!!
            )

            else -> null
        }
    }

    /**
     * The id is required: a missing id, or one sent as a JSON number, makes the !! throw a
     * NullPointerException.
     */
    private fun JsonNode.readId(): String {
        return (get("id") as? TextNode)
            ?.textValue()!!
    }

    /**
     * Decodes through the parser's own codec, so the same configuration used for the outer object
     * applies to "action".
     */
    private fun JsonNode.readInteraction(codec: ObjectCodec): Interaction {
        return codec.treeToValue(get("action"), Interaction::class.java)
    }

    /**
     * Missing, null or non-string values fall back to an empty string, so {"text": 5} gives "".
     */
    private fun JsonNode.readText(): String {
        return (get("text") as? TextNode)
            ?.textValue() ?: ""
    }

    private fun JsonNode.readTextEn(): String {
        return (get("text_en") as? TextNode)
            ?.textValue() ?: ""
    }

    /**
     * Uses the same empty-string fallback as readText.
     */
    private fun JsonNode.readIconUrl(): String {
        return (get("icon_url") as? TextNode)
            ?.textValue() ?: ""
    }

    private fun JsonNode.readDestinationUrl(): String {
        return (get("destination_url") as? TextNode)
            ?.textValue() ?: ""
    }
}
