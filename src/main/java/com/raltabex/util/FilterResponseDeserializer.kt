/*
 * Builds a FiltersResponse from JSON by reading the tree, walking the "data" array and passing
 * each entry to parseFilter, which chooses a parser from the entry's "type" text. Group entries
 * call parseFilter again for their "items", so groups can nest. An entry that parses to null is
 * dropped from its list, but a missing required text field throws and aborts the whole response.
 */
package com.raltabex.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.TextNode
import com.raltabex.dto.leaderboard.filters.FilterDto
import com.raltabex.dto.leaderboard.filters.FilterItemType
import com.raltabex.dto.leaderboard.filters.FilterRenderMode
import com.raltabex.dto.leaderboard.filters.FilterSelectionMode
import com.raltabex.dto.leaderboard.filters.FiltersResponse
import com.raltabex.dto.leaderboard.filters.SupportedFilterTypes

class FilterResponseDeserializer : JsonDeserializer<FiltersResponse>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): FiltersResponse {
        val data: JsonNode = p.codec.readTree(p)
        // Entries that parse to null are dropped, so the list holds only recognised, complete
        // filters.
        val filters = data.withArray<JsonNode>("data").mapNotNull { parseFilter(it) }
        return FiltersResponse(filters)
    }

    // Unknown or missing filter types are skipped
    private fun parseFilter(node: JsonNode): FilterDto? {
        // An absent or non-text type gives null, which matches no enum entry and falls through to
        // return null.
        val type: String? = (node["type"] as? TextNode)?.textValue()
        SupportedFilterTypes.values().forEach {
            if (it.type == type) {
                return when (it) {
                    SupportedFilterTypes.SINGLE -> parseSingle(node)
                    SupportedFilterTypes.GROUP -> parseGroup(node)
                }
            }
        }
        return null
    }

    private fun parseSingle(node: JsonNode): FilterDto.Single? {
        val count = node["count"].intValue()
        val filter = requireNotNull(node["filter"].textValue())
        // An unrecognised item_type is not an error; the filter is discarded below.
        val filterItemType = when (node["item_type"].textValue()) {
            "default" -> FilterItemType.Default
            "tag" -> FilterItemType.Tags
            else -> null
        }
        val shortName = requireNotNull(node["short_name"].textValue())
        // These required fields are read before the item_type check, so a missing slug or display
        // name throws even for a filter that would be discarded.
        val displayName = parseDisplayName(node)
        val slug = parseSlug(node)
        return if (filterItemType == null) {
            null
        } else {
            FilterDto.Single(displayName, slug, count, filter, filterItemType, shortName)
        }
    }

    private fun parseGroup(node: JsonNode): FilterDto.Group? {
        val mode = when (node["selection_mode"].textValue()) {
            "single" -> FilterSelectionMode.Single
            "multi" -> FilterSelectionMode.Multiple
            else -> null
        }
        val renderMode = when (node["render_mode"].textValue()) {
            "default" -> FilterRenderMode.SamePage
            "new_page" -> FilterRenderMode.NewPage
            else -> null
        }
        val filters = node.withArray<JsonNode>("items").mapNotNull { parseFilter(it) }
        val displayName = parseDisplayName(node)
        val slug = parseSlug(node)
        // A group whose items all have unknown types ends up with an empty list, so it returns
        // null and its caller drops it.
        return if (renderMode == null || mode == null || filters.isEmpty()) {
            null
        } else {
            FilterDto.Group(displayName, slug, mode, renderMode, filters)
        }
    }

    private fun parseSlug(node: JsonNode): String = requireNotNull(node["slug"].textValue())

    private fun parseDisplayName(node: JsonNode): String = requireNotNull(node["display_name"]).textValue()

}
